package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevik.androidstreaming.movies.R;

/**
 * A view binding shared by layouts of the same shape: a ConstraintLayout root and four child
 * views, held in e, f, g and h in the layout's id order. kind names the layout: 4 an episode item
 * (desc, layoutInfo, poster, title), 5 the splash screen (appName, percentInfo, progressInfo,
 * shapeableImageView), 6 the save-as dialog (path, saveInfo, textInputEditText, textInputLayout).
 */
public final class g_2 {

    public final ConstraintLayout c;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final int b;

    public g_2(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.c = root;
        this.e = first;
        this.f = second;
        this.g = third;
        this.h = fourth;
        this.b = kind;
    }

    /** The root view of the layout. */
    public final ConstraintLayout d() {
        return this.c;
    }

    /** Inflates the save-as dialog (R.layout.dialog_save_movie_as) and binds its views. */
    public static g_2 e(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_save_movie_as, null, false);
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
                        return new g_2((ConstraintLayout) root, path, saveInfo, editText, inputLayout, 6);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
