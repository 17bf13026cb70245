/*
 * Holds the views of a local file list screen after the screen has looked them up itself, so
 * nothing here inflates or binds. kind lets one class serve both layouts, and getRoot returns the
 * view the screen shows.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the local file screens (R.layout.local_subtitle kind 0, R.layout.local_videos kind 1),
 * found by the screen that inflates the layout.
 */
public final class ActivityLocalSubtitleBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adView;
    public final MaterialButton btnRescan;
    public final ConstraintLayout layoutTop;
    public final CircularProgressIndicator progressCircular;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvSortOrder;
    /**
     * kind is only stored here; the screens decide what it changes.
     */
    public final int kind;

    /**
     * Each argument is stored as given with no null check, so a caller that passes null for a view
     * must not use that field.
     */
    public ActivityLocalSubtitleBinding(ConstraintLayout root, RelativeLayout adView, MaterialButton btnRescan,
            ConstraintLayout layoutTop, CircularProgressIndicator progressCircular, RecyclerView recyclerView,
            MaterialToolbar toolbar, MaterialTextView tvSortOrder, int kind) {
        this.root = root;
        this.adView = adView;
        this.btnRescan = btnRescan;
        this.layoutTop = layoutTop;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvSortOrder = tvSortOrder;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
