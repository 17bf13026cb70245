/*
 * Keeps the root layout and title text of an EpisodeTitleBinding row, which EpisodeAdapter fills
 * with the episode title and uses as the click target. The title field is cast to MaterialTextView
 * when read.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.EpisodeTitleBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final MaterialTextView title;

    public TitleViewHolder(EpisodeTitleBinding binding) {
        super(binding.getRoot());
        ConstraintLayout root2 = binding.getRoot();
        this.root = root2;
        MaterialTextView title = (MaterialTextView) binding.title;
        this.title = title;
    }
}
