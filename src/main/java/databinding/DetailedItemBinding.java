/*
 * Stores the views of a poster row that an adapter found itself; nothing here inflates.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a poster row with a title and a second text, found by the adapter that inflates it:
 * R.layout.adapter_movies_history (the services text, kind 0) or imdb_adapter_artis_horizontal (the
 * subtitle, kind 1). The second text is kept under both names.
 */
public final class DetailedItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final MaterialTextView subtitle;
    public final MaterialTextView services;
    public final MaterialTextView title;
    public final int kind;

    /**
     * The single text argument fills both subtitle and services, so the two fields always point at
     * the same view and a change through either shows in the other.
     */
    public DetailedItemBinding(ConstraintLayout root, ShapeableImageView poster, MaterialTextView subtitle,
            MaterialTextView title, int kind) {
        this.root = root;
        this.poster = poster;
        this.subtitle = subtitle;
        this.services = subtitle;
        this.title = title;
        // kind is stored unchanged, with no check on its value.
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
