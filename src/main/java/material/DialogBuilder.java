/*
 * Holds back two settings until create(), so params can still be changed after the builder is made
 * and will apply.
 */
package material;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import compat.AlertParams;

/**
 * A Material alert-dialog builder whose cancelable flag and negative button can also be set
 * through its params; create() applies them.
 */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // The params value always overrides any earlier setCancelable call on the builder.
        setCancelable(params.cancelable);
        // With no text, no negative button is added here, and one set earlier through
        // setNegativeButton stays.
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return super.create();
    }
}
