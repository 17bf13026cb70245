/*
 * Two separate calls, one on the window and one on its insets controller. Neither hides a bar:
 * they only set how the content is laid out and how hidden bars behave.
 */
package a0;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The API 30 steps of TaskHelper.hideSystemBars, the same immersive-sticky full screen that the
 * older system UI flags (5894) give: the content is laid out behind the bars, and hidden bars come
 * back for a moment on a swipe.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void prepareWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void prepareController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
