/*
 * Changes only the passed layout params, in place. The window gets the short-edge cutout mode once
 * those params are applied to it.
 */
package a0;

import android.view.WindowManager;

/**
 * The API 28 step of the immersive screen set-up (TaskHelper.applyCutoutMode): lets the window
 * draw into the display cutout area on the short edges.
 */
public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static void updateCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
