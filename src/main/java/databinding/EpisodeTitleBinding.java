/*
 * Keeps the root and title of an episode row that an adapter found itself; title is a plain View,
 * so setting its text needs a cast.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an episode title row (R.layout.galvovio_adapter_episode), found by the adapter that
 * inflates it; kind is the number of the layout.
 */
public final class EpisodeTitleBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View title;

    public EpisodeTitleBinding(int kind, ConstraintLayout root, View title) {
        this.kind = kind;
        this.root = root;
        this.title = title;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
