/*
 * Holds the more-episodes button from an EpisodeMoreBinding so EpisodeAdapter can set its click
 * listener on each bind without looking the view up again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.EpisodeMoreBinding;

public final class MoreViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButton moreButton;

    public MoreViewHolder(EpisodeMoreBinding binding) {
        super(binding.root);
        MaterialButton btnMoreEp = binding.btnMoreEp;
        this.moreButton = btnMoreEp;
    }
}
