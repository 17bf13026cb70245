/*
 * Adds a fixed gap between neighbouring list items by giving every item after the first an offset
 * on its leading side, top or left.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the rows (or columns) of a list: 8dp between neighbours along the list's
 * orientation (1 = vertical, 0 = horizontal), none before the first item.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;

    public ItemSpacingDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public ItemSpacingDecoration(Context context, int orientation) {
        // The 8dp gap is converted to pixels once and rounded. For example, at density 1.33, 8 ×
        // 1.33 = 10.64, which becomes 11 px.
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset, so the first item stays flush with the list edge. NO_POSITION
        // (-1), returned for a view with no current adapter position, also gets no offset.
        if (position <= 0) {
            return;
        }
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
