/*
 * Caches the root layout, title text, services text and poster image from a DetailedItemBinding so
 * binding code can set them directly; the binding root also becomes the base class's item view.
 */
package adapter.content;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.DetailedItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailedItemViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView poster;
    public final ConstraintLayout root;
    public final MaterialTextView services;
    public final MaterialTextView title;

    public DetailedItemViewHolder(DetailedItemBinding detailedItemBinding) {
        // The root passed here is the view that RecyclerView measures and recycles, and the stored
        // root field is that same object, so a click listener set on root covers the whole row.
        super(detailedItemBinding.root);
        ConstraintLayout constraintLayout = detailedItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.root");
        this.root = constraintLayout;
        MaterialTextView materialTextView = detailedItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.title");
        this.title = materialTextView;
        MaterialTextView materialTextView2 = detailedItemBinding.services;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "itemView.services");
        this.services = materialTextView2;
        ShapeableImageView shapeableImageView = detailedItemBinding.poster;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "itemView.poster");
        this.poster = shapeableImageView;
    }
}
