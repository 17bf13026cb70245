/*
 * Cancels the dialog's job only when one is set, then always dismisses, so a dialog with no load
 * pending simply closes.
 */
package listeners

import android.content.DialogInterface
import com.lanlevik.androidstreaming.movies.dialog.DialogRecaptcha

/** The captcha dialog's Cancel button: stops the pending load and closes the dialog. */
class CancelClickListener(private val recaptcha: DialogRecaptcha) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        recaptcha.job?.cancel()
        dialog.dismiss()
    }
}
