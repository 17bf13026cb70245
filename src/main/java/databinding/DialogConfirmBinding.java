/*
 * Inflates the confirm dialog body and keeps its root and message view for the caller to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanlevik.androidstreaming.movies.R;

/** Views of the confirm dialog's body (R.layout.dialog_confirm): the message text. */
public final class DialogConfirmBinding {
    public final ConstraintLayout root;
    public final MaterialTextView tvMessage;

    public DialogConfirmBinding(ConstraintLayout root, MaterialTextView tvMessage) {
        this.root = root;
        this.tvMessage = tvMessage;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /** Inflates R.layout.dialog_confirm without a parent (a dialog's view); a missing view is reported by its id name. */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not applied; whatever adds the
        // root decides its size.
        View view = inflater.inflate(R.layout.dialog_confirm, null, false);
        // Views.require does the lookup; the casts assume a ConstraintLayout root and a
        // MaterialTextView message.
        return new DialogConfirmBinding((ConstraintLayout) view, (MaterialTextView) Views.require(view, R.id.tvMessage));
    }
}
