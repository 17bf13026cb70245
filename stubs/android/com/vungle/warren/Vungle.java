// Stand-in for Vungle 6's entry point, com.vungle.warren.Vungle, which no registry serves here.
// Only the members the app calls: set-up succeeds, and every load answers "no fill" at once.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static String appId;
    private static boolean initialized;

    private Vungle() {
    }

    /** Set-up needs no network here: it succeeds at once and the callback is told so. */
    public static void init(String id, Context context, InitCallback callback) {
        synchronized (Vungle.class) {
            appId = id;
            initialized = true;
        }
        // Called before init returns and for any id, null or empty included, whereas Vungle 6
        // reports the outcome later, after contacting its servers.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** No placement has an ad: the callback hears "no fill" at once. */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) {
            // The same error whether or not init ran; Vungle 6 reports a not-initialized error
            // when loadAd comes before init.
            callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
        }
    }

    /** Nothing is ever loaded, so no placement can play. */
    public static boolean canPlayAd(String placementId) {
        return false;
    }

    /** Playing a placement that is not loaded fails, and the callback is told. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback != null) {
            callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
        }
    }
}
