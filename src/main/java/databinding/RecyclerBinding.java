/*
 * Lets several fragments share one binding for layouts that are only a list. The constructor
 * copies its recyclerView argument into both recyclerView and recycler, root comes from its own
 * argument, and getRoot() returns root to callers that expect a getter.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view of a layout that is a single RecyclerView (the IMDb tabs, the services' home fragments),
 * found by the fragment that inflates it; kind is the number of the layout.
 */
public final class RecyclerBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;
    /** The list under its other name. */
    public final RecyclerView recycler;
    public final int kind;

    public RecyclerBinding(RecyclerView root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
        this.kind = kind;
    }

    public final RecyclerView getRoot() {
        return this.root;
    }
}
