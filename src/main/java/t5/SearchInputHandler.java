/*
 * Shows or hides a field's clear icon according to the field's current text; refreshState reads
 * the field on every call and keeps no state of its own.
 */
package t5;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: a click on the icon (ClickHandler2 kind 20) empties the
 * field, and the icon shows only while the field holds text.
 */
public final class SearchInputHandler {
    public final EditText input;
    public final View clearIcon;

    public SearchInputHandler(EditText input, View clearIcon) {
        this.input = input;
        this.clearIcon = clearIcon;
    }

    /** Shows the clear icon while the field has text, hides it when the field is empty. */
    public final void refreshState() {
        boolean hasText = this.input != null && this.input.getText() != null && this.input.getText().length() > 0;
        // GONE rather than INVISIBLE, so the hidden icon takes no room in the layout.
        this.clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
