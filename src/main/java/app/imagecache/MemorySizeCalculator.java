/*
 * Gathers the inputs for memory sizing: the ActivityManager, the display metrics wrapped in a
 * LoadingDialog, and a pool multiplier. The multiplier is 4 below API 26 and 1 from API 26 on.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import progress.LoadingDialog;

public final class MemorySizeCalculator {
    public static final int POOL_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float memoryMultiplier = POOL_MULTIPLIER;
    public final Context context;
    public final ActivityManager activityManager;
    public final LoadingDialog screenDimensions;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimensions = new LoadingDialog(context.getResources().getDisplayMetrics(), 20);
        // isLowRamDevice is only asked on API 26 and up, where a low-RAM device gets multiplier 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0F;
        }
    }
}
