/*
 * Accepts every AppLovin MaxAdListener event (loads, displays, hides, clicks and both kinds of
 * failure) and does nothing with any of them, so it can be attached to an ad that needs no
 * follow-up.
 */
package androidx.lifecycle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Listener of the AppLovin app-open ad. Nothing waits on an app-open ad, and the next one is
 * loaded when the next activity starts (App.onActivityStarted), so its events need no answer.
 */
public final class AdsActivityLifecycleCallback implements MaxAdListener {
    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load is neither logged nor retried here; the ad unit id and the error are dropped.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
