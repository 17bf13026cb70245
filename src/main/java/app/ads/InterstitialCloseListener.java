/*
 * Handles an interstitial being closed or failing to show: it notifies the caller's callback and
 * then asks the loader for the next interstitial. Both paths call onDone or onFailed first, then
 * call showInterstitial with a null callback, so the outcome of that reload is not reported. The
 * reload is skipped when the host activity is finishing or destroyed.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialCloseListener implements InterstitialListener {

    public final AdEventListener listener;

    public final AppCompatActivity activity;

    public final IronSourceAdLoader adLoader;

    public InterstitialCloseListener(InterstitialCallback interstitialCallback, AppCompatActivity hostActivity, IronSourceAdLoader ironSourceAdLoader) {
        this.listener = interstitialCallback;
        this.activity = hostActivity;
        this.adLoader = ironSourceAdLoader;
    }

    public final void onInterstitialAdClicked() {
    }

    public final void onInterstitialAdClosed() {
        this.listener.onDone();
        AppCompatActivity hostActivity = this.activity;
        // The guard is needed because showInterstitial hands this activity to IronSource.init.
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            this.adLoader.showInterstitial(hostActivity, (AdLoadCallback) null);
        }
    }

    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    public final void onInterstitialAdOpened() {
    }

    public final void onInterstitialAdReady() {
    }

    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // A show failure reaches the callback as onFailed, while a normal close reaches it as
        // onDone.
        this.listener.onFailed();
        AppCompatActivity hostActivity = this.activity;
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            this.adLoader.showInterstitial(hostActivity, (AdLoadCallback) null);
        }
    }

    public final void onInterstitialAdShowSucceeded() {
    }
}
