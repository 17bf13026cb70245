/*
 * Keeps the password toggle icon's activated state in line with whether the field is masked;
 * refreshState must be called after every switch of transformation method, because nothing here
 * listens for the switch.
 */
package t5;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide-password end icon of a text field: a click (ClickHandler2 kinds above 21) switches
 * the field between masked and plain, and the icon is checked while the password shows.
 */
public final class PasswordToggleHandler {
    public final EditText passwordField;
    public final View toggleIcon;

    public PasswordToggleHandler(EditText passwordField, View toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    /** Marks the icon activated while the password is shown in plain text. */
    public final void refreshState() {
        // Masked means the field's transformation method is a PasswordTransformationMethod; a null
        // field counts as unmasked, so the icon turns activated.
        boolean masked = this.passwordField != null
                && this.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        this.toggleIcon.setActivated(!masked);
    }
}
