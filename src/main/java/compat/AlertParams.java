/*
 * Mutable fields only, with no logic; cancelable starts true and both negative-button fields start
 * null until set.
 */
package compat;

import android.content.DialogInterface;

/**
 * Settings a DialogBuilder applies when it creates its dialog: whether back or an outside touch
 * may cancel it, and the negative button.
 */
public final class AlertParams {
    public boolean cancelable = true;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
