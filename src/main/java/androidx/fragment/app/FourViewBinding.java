/*
 * Holds a layout's ConstraintLayout root and four child views found by id, so code reaches the
 * views through fields instead of repeated lookups. The static inflater builds one for the save-as
 * dialog: it inflates the layout detached, looks the four children up in a fixed order and stops
 * at the first that is absent, throwing with that view's resource name.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevik.androidstreaming.movies.R;

/**
 * A view binding shared by layouts of the same shape: a ConstraintLayout root and four child
 * views, held in first, second, third and fourth in the layout's id order. kind names the
 * layout: 4 an episode item (desc, layoutInfo, poster, title), 5 the splash screen (appName,
 * percentInfo, progressInfo, shapeableImageView), 6 the save-as dialog (path, saveInfo,
 * textInputEditText, textInputLayout).
 */
public final class FourViewBinding {

    /**
     * The fields are public and final, so a binding can be read but never repointed; which view
     * sits in first to fourth depends on kind.
     */
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public FourViewBinding(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** The root view of the layout. */
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /** Inflates the save-as dialog (R.layout.dialog_save_movie_as) and binds its views. */
    public static FourViewBinding inflateSaveAsDialog(LayoutInflater inflater) {
        // No parent and attachToRoot false: the returned root is not in any view tree yet, so the
        // caller must add it, for example as a dialog's content.
        View root = inflater.inflate(R.layout.dialog_save_movie_as, null, false);
        // missingId always names the view being looked up; if path is found but saveInfo is not,
        // it still holds R.id.saveInfo when the exception is built.
        int missingId = R.id.path;
        View path = com.bumptech.glide.ChildViewFinder.findChildViewById(root, R.id.path);
        if (path != null) {
            missingId = R.id.saveInfo;
            View saveInfo = com.bumptech.glide.ChildViewFinder.findChildViewById(root, R.id.saveInfo);
            if (saveInfo != null) {
                missingId = R.id.textInputEditText;
                View editText = com.bumptech.glide.ChildViewFinder.findChildViewById(root, R.id.textInputEditText);
                if (editText != null) {
                    missingId = R.id.textInputLayout;
                    View inputLayout = com.bumptech.glide.ChildViewFinder.findChildViewById(root, R.id.textInputLayout);
                    if (inputLayout != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; kind 6
                        // marks this as the save-as layout.
                        return new FourViewBinding((ConstraintLayout) root, path, saveInfo, editText, inputLayout, 6);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
