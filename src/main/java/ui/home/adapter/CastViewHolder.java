/*
 * Holds direct references to the four views of an inflated DetailedItemBinding, so CastAdapter can
 * bind a Job without looking the views up again. The binding root becomes the ViewHolder's
 * itemView. Each checkNotNullExpressionValue throws if a binding field is null, so a holder never
 * stores a null view.
 */
package ui.home.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.DetailedItemBinding;

public final class CastViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final ShapeableImageView poster;

    public CastViewHolder(DetailedItemBinding detailedItemBinding) {
        // The same root view serves as both the RecyclerView item view and the root field.
        super(detailedItemBinding.root);
        ConstraintLayout itemView = detailedItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView.root");
        this.root = itemView;
        MaterialTextView title = detailedItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;
        MaterialTextView subtitle = detailedItemBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(subtitle, "itemView.subtitle");
        this.subtitle = subtitle;
        ShapeableImageView poster = detailedItemBinding.poster;
        Intrinsics.checkNotNullExpressionValue(poster, "itemView.poster");
        this.poster = poster;
    }

}
