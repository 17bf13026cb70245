/*
 * Holds the root, ad slot, list and toolbar of a saved-titles screen as public final fields, plus
 * kind to tell the two layouts apart; the caller supplies every view.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the saved-titles screens (R.layout.favorite kind 0, R.layout.history kind 1), found by the
 * screen that inflates the layout.
 */
public final class ListScreenBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final int kind;

    /**
     * kind is stored without validation; any int the caller passes is kept.
     */
    public ListScreenBinding(ConstraintLayout root, RelativeLayout adView, RecyclerView recyclerView,
            MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
