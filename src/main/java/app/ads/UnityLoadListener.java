/*
 * Receives the result of a Unity Ads interstitial load and records it in the adapter's
 * interstitialReady flag before any optional AdLoadCallback is told.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Marks the Unity interstitial ready or not, and passes the load result to an optional callback.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityAdapter adapter;
    public final AdLoadCallback callback;

    public UnityLoadListener(UnityAdapter unityAdapter, AdLoadCallback adLoadCallback) {
        this.adapter = unityAdapter;
        this.callback = adLoadCallback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The flag is set before the callback runs, so a callback that shows the ad at once sees
        // it as ready.
        this.adapter.interstitialReady = true;
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load clears the flag, so a ready state from an earlier load does not linger.
        this.adapter.interstitialReady = false;
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onFailed();
        }
    }
}
