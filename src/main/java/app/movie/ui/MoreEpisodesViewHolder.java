/*
 * Wraps the "more episodes" row and exposes only its button, which the adapter gives a click
 * listener when it binds the row.
 */
package app.movie.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import b1.Intrinsics;

import databinding.MoreButtonBinding;

public final class MoreEpisodesViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButton moreButton;

    public MoreEpisodesViewHolder(MoreButtonBinding binding) {
        super(binding.root);
        MaterialButton moreButton = binding.button;
        Intrinsics.d(moreButton, "itemView.btnMoreEp");
        this.moreButton = moreButton;
    }
}
