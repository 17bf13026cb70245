/*
 * Holds the views of an episode row taken from a FourViewBinding, so the adapter can set the
 * image, title and description and attach a click handler to the root.
 */
package app.movie.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import b1.Intrinsics;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final ShapeableImageView poster;
    public final MaterialTextView description;

    public EpisodeViewHolder(FourViewBinding binding){
        super(binding.getRoot());
        ConstraintLayout root = binding.getRoot();
        Intrinsics.d(root, "itemView.root");
        this.root = root;

        // The binding's slots are positional: fourth is the title, third the poster and first the
        // description, while second, the info layout, is not kept.
        MaterialTextView title = (MaterialTextView) binding.fourth;
        Intrinsics.d(title, "itemView.title");
        this.title = title;

        ShapeableImageView poster = (ShapeableImageView) binding.third;
        Intrinsics.d(poster, "itemView.poster");
        this.poster = poster;

        MaterialTextView desc = (MaterialTextView) binding.first;
        Intrinsics.d(desc, "itemView.desc");
        this.description = desc;
    }
}
