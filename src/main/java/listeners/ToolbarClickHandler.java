/*
 * onClick reads neither kind nor the tapped view and always jumps the screen's RecyclerView to
 * position 0, with no animation.
 */
package listeners;

import android.view.View;

import com.lanlevik.androidstreaming.movies.activity.PageServices;

/**
 * A tap on the services screen's toolbar (kind 0): the list scrolls back to its first row.
 */
public final class ToolbarClickHandler implements View.OnClickListener {
    public final PageServices activity;
    public final int kind;

    public ToolbarClickHandler(PageServices activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.recyclerView.scrollToPosition(0);
    }
}
