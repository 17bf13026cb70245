// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkUtils: only the dp-to-pixel conversion the
// app calls.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
