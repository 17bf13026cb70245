/*
 * Inflates the dialog list layout with no parent and keeps its root and its ListView. A binding is
 * only built once the ListView is found, so listView is never null.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevik.androidstreaming.movies.R;

/** View binding of layout list_dialog (a dialog's body): the root and its list. */
public final class ListDialogBinding {
    public final ConstraintLayout root;
    public final ListView listView;

    private ListDialogBinding(ConstraintLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The id check is done inline, and the message names the id through getResourceName. The root
     * cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
     */
    public static ListDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.list_dialog, null, false);
        ListView list = view.findViewById(R.id.listView);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listView));
        }
        return new ListDialogBinding((ConstraintLayout) view, list);
    }
}
