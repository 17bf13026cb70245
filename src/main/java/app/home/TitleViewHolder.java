/*
 * Keeps only the title of a MovieCardBinding, whose root serves as the item view.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import runtime.Intrinsics;

import ui.MovieCardBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView title;

    public TitleViewHolder(MovieCardBinding binding)
    {
        // The root must be a MaterialTextView, or this cast throws.
        super((MaterialTextView)binding.root);

        MaterialTextView title = (MaterialTextView)binding.title;
        Intrinsics.d(title, "itemView.title");
        this.title = title;
    }

}
