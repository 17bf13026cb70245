/*
 * measure writes the activity's current window size into the public width and height fields, which
 * stay zero until it is first called; callers read the fields afterwards.
 */
package g0;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Size of the screen a title or artist page is shown on, measured once the page has been laid
 * out; the tabs size their posters from it (a third or a quarter of the width).
 */
public final class ScreenHelper {
    public int width;
    public int height;

    /**
     * Reads the laid-out size of the activity's window; before any layout it falls back to the
     * display size.
     */
    public final void measure(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int measuredWidth = decorView.getWidth();
        int measuredHeight = decorView.getHeight();
        // A decor view that has not been laid out reports zero sizes, so either side being zero or
        // less switches both to the display metrics.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            measuredWidth = metrics.widthPixels;
            measuredHeight = metrics.heightPixels;
        }
        this.width = measuredWidth;
        this.height = measuredHeight;
    }
}
