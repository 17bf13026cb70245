/*
 * onClick builds an app-details settings intent aimed at the downloads provider's package, tries
 * to start it, and then dismisses the dialog.
 */
package listener

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** The Open settings button of the download-manager-disabled dialog: the system's page of the downloads provider, where it is turned back on. */
class SettingsOpener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:com.android.providers.downloads")
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // no settings screen for it on this device
        }
        // Dismissal comes after the try, so the dialog closes whether or not a settings screen
        // opened.
        dialog.dismiss()
    }
}
