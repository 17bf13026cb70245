// Stand-in for Vungle 6's banner entry point, com.vungle.warren.Banners. Every banner load answers
// "no fill" at once, so no banner can play.
package com.vungle.warren;

import android.view.View;

import com.vungle.warren.error.VungleException;

public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        if (callback != null) {
            callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
        }
    }

    /** Nothing is ever loaded, so no banner can play. */
    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    /** No banner is loaded: the callback hears the error and there is no view to show. */
    public static View getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        if (callback != null) {
            callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
        }
        // Typed as a plain View and always null here; Vungle 6's getBanner returns a VungleBanner,
        // which is null only when none is loaded.
        return null;
    }
}
