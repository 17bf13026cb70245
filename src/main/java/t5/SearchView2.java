/*
 * Resets a search field from its icon: onIconClick empties the query, then focuses the field so
 * typing can start again.
 */
package t5;

import android.widget.EditText;

/**
 * A search field with a leading icon: a click on the icon (ClickHandler2 kind 21) clears the
 * query and puts the cursor back in the field.
 */
public final class SearchView2 {
    public static final boolean ENABLED = true;

    public final EditText queryField;

    public SearchView2(EditText queryField) {
        this.queryField = queryField;
    }

    public final void onIconClick() {
        this.queryField.setText("");
        this.queryField.requestFocus();
    }
}
