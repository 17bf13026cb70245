/*
 * Adds nothing to AlertDialog.Builder; the one constructor passes the context straight to it.
 */
package alerts;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert-dialog builder: AppCompat's AlertDialog.Builder under the name the screens use.
 */
public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
