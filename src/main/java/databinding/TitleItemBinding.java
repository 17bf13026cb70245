/*
 * Holds a row root and its two text views for an adapter that inflates and finds them itself. The
 * constructor stores its arguments exactly as given, so which view ends up as desc and which as
 * title depends only on the order the adapter passes them. kind lets the adapter branch on which
 * row layout it built.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a two-text row, found by the adapter that inflates it, in layout order: a title and its
 * description (R.layout.adapter_page_services kind 0, imdb_adapter_movie_info_detail_sub kind 2), or a
 * title and its subtitle (R.layout.adapter_watch_movies_subtitles kind 1: desc is then the title view
 * and title the subtitle view).
 */
public final class TitleItemBinding {
    public final ConstraintLayout root;
    public final MaterialTextView desc;
    public final MaterialTextView title;
    public final int kind;

    public TitleItemBinding(ConstraintLayout root, MaterialTextView desc, MaterialTextView title, int kind) {
        this.root = root;
        this.desc = desc;
        this.title = title;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
