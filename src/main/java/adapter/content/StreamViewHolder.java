/*
 * Keeps the root layout, title text and description table of a stream row, taken from a
 * GenreDialog whose fields are cast to those view types.
 */
package adapter.content;

import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import d.GenreDialog;
import kotlin.jvm.internal.Intrinsics;

public final class StreamViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final TableLayout tabLayout;
    public final MaterialTextView title;

    public StreamViewHolder(GenreDialog genreDialog) {
        // Each cast throws ClassCastException if GenreDialog holds another view type there;
        // MovieAdapter builds it from a ConstraintLayout, a TableLayout and a MaterialTextView.
        super((ConstraintLayout) genreDialog.root);
        ConstraintLayout constraintLayout = (ConstraintLayout) genreDialog.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.root");
        this.root = constraintLayout;
        MaterialTextView materialTextView = (MaterialTextView) genreDialog.title;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.title");
        this.title = materialTextView;
        TableLayout tableLayout = (TableLayout) genreDialog.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tableLayout, "itemView.tabLayout");
        this.tabLayout = tableLayout;
    }
}
