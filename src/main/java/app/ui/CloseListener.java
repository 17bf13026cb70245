/*
 * Dismisses the dialog whichever button was pressed, whatever its which value, so one class serves
 * the close button of every dialog.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * The close / cancel button of the app's alert dialogs: it dismisses the dialog. kind tells the
 * dialogs apart (which screen and which dialog set it).
 */
public final class CloseListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
