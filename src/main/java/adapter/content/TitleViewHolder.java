/*
 * Caches a title item's root layout and two text views from a TitleItemBinding so they can be set
 * without lookups. The title field holds the binding's desc view, and titleSub holds the binding's
 * title view.
 */
package adapter.content;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.TitleItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final MaterialTextView titleSub;

    public TitleViewHolder(TitleItemBinding titleItemBinding) {
        // Passing the binding root to the base class makes it the itemView that RecyclerView
        // recycles, and root refers to that same view.
        super(titleItemBinding.root);
        ConstraintLayout constraintLayout = titleItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.root");
        this.root = constraintLayout;
        MaterialTextView materialTextView = titleItemBinding.desc;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.title");
        this.title = materialTextView;
        MaterialTextView materialTextView2 = titleItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "itemView.titlesub");
        this.titleSub = materialTextView2;
    }
}
