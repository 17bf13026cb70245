/*
 * Handles the end of a shown Unity interstitial. Failure and completion each report to the
 * AdEventListener first and then ask the adapter for the next interstitial. Start and click events
 * do nothing.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Ends a shown Unity interstitial: tells the listener how it went, then loads the next one while
 * the activity is alive.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdapter adapter;
    public final Activity activity;
    public final AdEventListener listener;

    public UnityShowListener(UnityAdapter unityAdapter, Activity activity, AdEventListener adEventListener) {
        this.adapter = unityAdapter;
        this.activity = activity;
        this.listener = adEventListener;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The listener hears the outcome before the reload starts, and the reload happens on
        // failure too.
        this.listener.onFailed();
        reload();
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        this.listener.onDone();
        reload();
    }

    /**
     * The load is skipped once the activity is finishing or destroyed. The reload passes null
     * where a load callback would go.
     */
    private void reload() {
        Activity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.adapter.loadInterstitial(null);
        }
    }
}
