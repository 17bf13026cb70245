/*
 * Hand-written binding: bind() wraps an already inflated view and looks up both children once,
 * failing fast if either is missing.
 */
package core;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout dialog_save_movie_as as WatchMoviePage's save dialog reads it: the folder and the file name. */
public final class DialogSaveMovieAsBinding {
    public final View root;
    public final MaterialTextView path;
    public final TextInputEditText textInputEditText;

    private DialogSaveMovieAsBinding(View root) {
        this.root = root;
        this.path = root.findViewById(R.id.path);
        this.textInputEditText = root.findViewById(R.id.textInputEditText);
        // Both views are required; a missing one throws at bind time with its full resource name
        // instead of failing later on a null field.
        if (path == null || textInputEditText == null) {
            // When both are missing, path is the one named.
            int id = path == null ? R.id.path : R.id.textInputEditText;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
    }

    public static DialogSaveMovieAsBinding bind(View view) {
        return new DialogSaveMovieAsBinding(view);
    }

    public final View getRoot() {
        return root;
    }
}
