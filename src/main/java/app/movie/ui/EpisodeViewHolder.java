package app.movie.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import b1.Intrinsics;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final ShapeableImageView poster;
    public final MaterialTextView description;

    /**
     * The binding fields must match the order used in EpisodeAdapter.onCreateViewHolder: h holds
     * the title, g the poster and e the description.
     */
    public EpisodeViewHolder(g_2 binding){
        super(binding.d());
        ConstraintLayout root = binding.d();
        Intrinsics.d(root, "itemView.root");
        this.root = root;

        MaterialTextView title = (MaterialTextView) binding.h;
        Intrinsics.d(title, "itemView.title");
        this.title = title;

        ShapeableImageView poster = (ShapeableImageView) binding.g;
        Intrinsics.d(poster, "itemView.poster");
        this.poster = poster;

        MaterialTextView desc = (MaterialTextView) binding.e;
        Intrinsics.d(desc, "itemView.desc");
        this.description = desc;
    }
}
