/*
 * Creating a ScanStarter shows the dialog at once and keeps only init; the one listener gets both
 * buttons and tells them apart by its which argument.
 */
package common

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanlevik.androidstreaming.movies.R
import d7.AppHolder

/**
 * From Android 11 on, the older screens first explain why they need storage access; the
 * listener gets the button pressed (Allow = BUTTON_POSITIVE, which asks for the permission).
 */
class ScanStarter(val init: AppHolder, listener: DialogInterface.OnClickListener) {
    init {
        val activity = init.activity
        val dialog = MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.msg_allow_storage)
            .setNeutralButton(activity.getString(R.string.cancel), listener)
            .setPositiveButton(activity.getString(R.string.allow_storage), listener)
            .create()
        try {
            // A finishing activity gets no dialog, so the listener is never called.
            if (!activity.isFinishing) {
                dialog.show()
                // Buttons exist only once the dialog is shown, hence the order; isAllCaps false
                // keeps the labels' own casing.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.isAllCaps = false
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
            }
        } catch (e: Exception) {
        }
    }
}
