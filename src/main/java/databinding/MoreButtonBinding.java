/*
 * Adds no state or behaviour of its own: the constructor passes root, button and kind unchanged to
 * the EpisodeMoreBinding constructor.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The "more episodes" row under the name the MovieBoxPro episode adapter uses: EpisodeMoreBinding. */
public final class MoreButtonBinding extends EpisodeMoreBinding {

    public MoreButtonBinding(ConstraintLayout root, MaterialButton button, int kind) {
        super(root, button, kind);
    }
}
