package adapter.content;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.DetailedItemBinding;

/**
 * Holder for a detailed item row exposing root, title, services and poster; each binding view is
 * checked for null before it is stored.
 */
public final class DetailedItemViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView poster;
    public final ConstraintLayout root;
    public final MaterialTextView services;
    public final MaterialTextView title;

    public DetailedItemViewHolder(DetailedItemBinding detailedItemBinding) {
        super(detailedItemBinding.root);
        ConstraintLayout constraintLayout = detailedItemBinding.root;
        // The checks run in declaration order, so the first missing view is the one reported by
        // its label.
        b1.a_2.d(constraintLayout, "itemView.root");
        this.root = constraintLayout;
        MaterialTextView materialTextView = detailedItemBinding.title;
        b1.a_2.d(materialTextView, "itemView.title");
        this.title = materialTextView;
        MaterialTextView materialTextView2 = detailedItemBinding.services;
        b1.a_2.d(materialTextView2, "itemView.services");
        this.services = materialTextView2;
        ShapeableImageView shapeableImageView = detailedItemBinding.poster;
        b1.a_2.d(shapeableImageView, "itemView.poster");
        this.poster = shapeableImageView;
    }
}
