/*
 * Adds nothing to FragmentWatchMoviesBinding. The constructor forwards root, list, title and kind
 * unchanged, so a TitledListBinding can be passed wherever a FragmentWatchMoviesBinding is
 * expected.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The titled list row (a title over a nested list) under the name the IMDb adapters use: the same
 * binding as FragmentWatchMoviesBinding, which the section holders take.
 */
public final class TitledListBinding extends FragmentWatchMoviesBinding {

    public TitledListBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialTextView title, int kind) {
        super(root, recyclerView, title, kind);
    }
}
