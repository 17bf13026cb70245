/*
 * Keeps the root and button of a more-episodes row that an adapter looked up itself; nothing is
 * inflated or checked here.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the "more episodes" row, found by the adapter that inflates it:
 * R.layout.movieboxpro_adapter_episode_more (kind 0) or galvovio_adapter_episode_more (kind 1).
 */
public class EpisodeMoreBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnMoreEp;
    /** The button under its other name. */
    public final MaterialButton button;
    public final int kind;

    public EpisodeMoreBinding(ConstraintLayout root, MaterialButton btnMoreEp, int kind) {
        this.root = root;
        this.btnMoreEp = btnMoreEp;
        this.button = btnMoreEp;
        // kind is stored as given; this class does not act on it.
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
