/*
 * Finds a required child view for the bindings' inflate() methods, or fails at once.
 */
package databinding;

import android.view.View;

/**
 * Lookup shared by the IMDb bindings' inflate(): a required child view, or an error naming the
 * missing id.
 */
final class Views {

    private Views() {
    }

    /**
     * findViewById searches root and its descendants. On a miss, getResourceName puts the id's
     * resource name in the message.
     */
    static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
