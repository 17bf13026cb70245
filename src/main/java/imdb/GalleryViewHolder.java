/*
 * Binds one gallery row: the binding's root becomes the holder's itemView and is kept typed as
 * ConstraintLayout, and its child view is kept as the poster.
 */
package imdb;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import core.ViewBundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one IMDb gallery image (layout imdb_adapter_gallery): the root and its poster.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final ShapeableImageView poster;

    public GalleryViewHolder(ViewBundle binding) {
        super(binding.getRoot());
        ConstraintLayout root = (ConstraintLayout) binding.getRoot();
        // The casts expect the layout's root and child types, and the null checks fail at once
        // with the named view if either is absent.
        Intrinsics.checkNotNullExpressionValue(root, "itemView.root");
        this.root = root;
        ShapeableImageView poster = (ShapeableImageView) binding.child;
        Intrinsics.checkNotNullExpressionValue(poster, "itemView.poster");
        this.poster = poster;
    }
}
