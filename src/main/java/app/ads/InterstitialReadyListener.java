/*
 * Turns an interstitial load result into a call on an optional AdLoadCallback: ready maps to
 * onSuccess, and load failure maps to onFailed. The other events are ignored.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class InterstitialReadyListener implements InterstitialListener {

    /**
     * May be null, as when a closed interstitial starts a background reload; each use checks for
     * null first.
     */
    public final AdLoadCallback callback;

    public InterstitialReadyListener(AdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    public final void onInterstitialAdClicked() {
    }

    public final void onInterstitialAdClosed() {
    }

    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onFailed();
        }
    }

    public final void onInterstitialAdOpened() {
    }

    public final void onInterstitialAdReady() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
    }

    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    public final void onInterstitialAdShowSucceeded() {
    }
}
