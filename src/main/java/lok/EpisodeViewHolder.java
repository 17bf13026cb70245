/*
 * Wraps an inflated binding whose root view is the text itself, keeping it as title for the
 * adapter to fill.
 */
package lok;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import core.ViewBundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one LokLok episode (layout lok_adapter_episode), whose root is the title text itself.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView title;

    public EpisodeViewHolder(ViewBundle binding) {
        super(binding.getRoot());
        // The child is cast directly, so a layout whose root is another view type fails here with
        // a ClassCastException.
        MaterialTextView title = (MaterialTextView) binding.child;
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.title = title;
    }
}
