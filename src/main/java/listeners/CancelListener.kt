/*
 * Holds no state, so one shared instance serves every dialog; INSTANCE, CLOSE and CANCEL all refer
 * to that same object.
 */
package listeners

import android.content.DialogInterface

/** A dialog's Cancel button: closes the dialog. */
class CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val INSTANCE = CancelListener()

        /** The Close and Cancel buttons of WatchMoviePage's dialogs. */
        @JvmField
        val CLOSE = INSTANCE

        @JvmField
        val CANCEL = INSTANCE
    }
}
