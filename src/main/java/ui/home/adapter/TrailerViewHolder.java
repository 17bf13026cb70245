/*
 * Holds the root, poster, title and gradient views of a trailer row built from an AppHolder.
 * Binding code then sets the image and label and sizes the gradient from the title's height.
 */
package ui.home.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import common.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TrailerViewHolder extends RecyclerView.ViewHolder {

    public final View gradient;
    public final MaterialTextView title;
    public final ShapeableImageView poster;
    public final ConstraintLayout root;

    public TrailerViewHolder(AppHolder binding) {
        // The root comes from getRoot() and the other views from fields cast to their widget
        // types, so a view of a different type throws ClassCastException here.
        super(binding.getRoot());

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "itemView.root");
        this.root = root;

        ShapeableImageView poster = (ShapeableImageView) binding.poster;
        Intrinsics.checkNotNullExpressionValue(poster, "itemView.poster");
        this.poster = poster;

        MaterialTextView title = (MaterialTextView) binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;

        // Kept so trailer binding can set the gradient's height from the title's height.
        View gradient = (View) binding.gradient;
        Intrinsics.checkNotNullExpressionValue(gradient, "itemView.gradien");
        this.gradient = gradient;
    }
}
