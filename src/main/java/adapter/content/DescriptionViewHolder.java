/*
 * Holds a title item's root layout and its title and description text views, taken straight from a
 * TitleItemBinding, so an adapter can fill them without repeated lookups.
 */
package adapter.content;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.TitleItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView description;
    public final ConstraintLayout root;
    public final MaterialTextView title;

    public DescriptionViewHolder(TitleItemBinding titleItemBinding) {
        super(titleItemBinding.root);
        ConstraintLayout constraintLayout = titleItemBinding.root;
        // Each checkNotNullExpressionValue throws if the binding field is null, so a binding that
        // lacks a view fails at construction instead of at bind time.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.root");
        this.root = constraintLayout;
        MaterialTextView materialTextView = titleItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.title");
        this.title = materialTextView;
        MaterialTextView materialTextView2 = titleItemBinding.desc;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "itemView.desc");
        this.description = materialTextView2;
    }
}
