/*
 * Holds the list and one text view of a layout the caller looked up itself; there is no inflate or
 * null check here.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a layout holding a list and one text, found by the code that inflates it: the home
 * fragment (R.layout.fragment_main_page: tvSortOrder, kind 0), the watch list fragment
 * (R.layout.fragment_watch_movies: tvEmpty, kind 1) or a titled list row (an adapter layout: title,
 * kind 2 and up). The text is kept under each of those names.
 */
public class FragmentWatchMoviesBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialTextView title;
    public final MaterialTextView tvSortOrder;
    public final MaterialTextView tvEmpty;
    public final int kind;

    /**
     * All three text fields take the same argument, so every name reaches the same view; e.g. in a
     * kind 1 binding, tvSortOrder and title are the empty-state text.
     */
    public FragmentWatchMoviesBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialTextView text, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = text;
        this.tvSortOrder = text;
        this.tvEmpty = text;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
