// Stand-in for Unity Ads' entry point, com.unity3d.ads.UnityAds, which no registry serves here.
// Only the members the app calls: set-up succeeds at once, every load answers "no fill", and a
// placement that was not loaded cannot be shown.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    /**
     * These enums hold only the values this stub gives; Unity Ads' error enums have more, such as
     * INTERNAL_ERROR.
     */
    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (gameId == null || gameId.length() == 0) {
            if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty");
            }
            return;
        }
        synchronized (UnityAds.class) {
            initialized = true;
        }
        if (listener != null) {
            // Called before initialize returns, and testMode is ignored; Unity Ads reports set-up
            // later, after it has reached its servers.
            listener.onInitializationComplete();
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** No placement has an ad: the listener hears "no fill" at once. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
        }
    }

    /** Nothing is ever loaded, so showing fails and the listener is told. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener != null) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
        }
    }
}
