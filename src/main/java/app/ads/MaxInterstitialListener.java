/*
 * Attached to a ready MAX interstitial just before showAd. After the ad closes or fails to
 * display, it clears the adapter's interstitial, starts loading the next one unless the activity
 * is finishing or destroyed, and then reports onDone or onFailed. Load events are ignored because
 * this listener replaces the loading listener only after the ad has loaded.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import base.HostActivity;

public final class MaxInterstitialListener implements MaxAdListener {
    public final AppLovinAdapter adapter;

    public final HostActivity activity;
    public final AdEventListener listener;

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
    }

    public MaxInterstitialListener(AppLovinAdapter appLovinAdapter, HostActivity baseActivity, InterstitialCallback interstitialCallback) {
        this.adapter = appLovinAdapter;
        this.activity = baseActivity;
        this.listener = interstitialCallback;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        // Cleared first, so the shown ad is never offered again even when no reload starts below.
        // The next showInterstitial then takes its no-ad branch and loads.
        this.adapter.interstitial = null;
        HostActivity baseActivity = this.activity;
        // The next interstitial would be built with this activity, so no load starts for one that
        // is going away.
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            this.adapter.loadInterstitial(baseActivity, null);
        }
        // The listener is told only after the next load has been started.
        this.listener.onDone();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String p0, MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Uses the same clear-and-reload sequence as onAdHidden, but reports failure.
        this.adapter.interstitial = null;
        HostActivity baseActivity = this.activity;
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            this.adapter.loadInterstitial(baseActivity, null);
        }
        this.listener.onFailed();
    }
}
