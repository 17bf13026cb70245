/*
 * Builds and shows the dialog in its constructor. It answers every button and every cancel itself,
 * passing each outcome to a ConfirmListener.
 */
package alerts;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.ui.ConfirmListener;

/**
 * A confirmation shown as soon as it is built: the message, a confirm button with the given
 * label, and a cancel button. The answer goes to the listener.
 */
public final class ConfirmDialog implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Activity activity;
    public final ConfirmListener listener;
    public final AlertDialog dialog;

    public ConfirmDialog(Activity activity, String message, String button, ConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(button, this);
        builder.setNegativeButton(android.R.string.cancel, this);
        builder.setOnCancelListener(this);
        dialog = builder.create();
        // On a finishing activity the dialog is built but never shown, so the listener is never
        // called.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Any button other than the confirm one, which here means only cancel, counts as a
        // decline.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.run();
        } else {
            listener.onCancel();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reached by a back press or a touch outside, which cancel the dialog rather than click a
        // button. The cancel button goes through onClick instead, so a decline reaches the
        // listener once.
        listener.onCancel();
    }
}
