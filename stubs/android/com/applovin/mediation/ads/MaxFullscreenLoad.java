// Part of the AppLovin MAX stand-in (com.applovin.mediation.ads): the load and show steps shared by
// MaxInterstitialAd and MaxAppOpenAd. No network is reached, so every load answers "no fill".
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class MaxFullscreenLoad {
    private MaxFullscreenLoad() {
    }

    /** Tells the listener, at once, that no network had an ad for this unit. */
    static void answerNoFill(String adUnitId, MaxAdListener listener) {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
        }
    }

    /** Showing an ad that was never loaded fails, and the listener is told. */
    static void answerNotReady(MaxAdListener listener) {
        if (listener != null) {
            listener.onAdDisplayFailed(null, new MaxError(-24, "Ad is not ready"));
        }
    }
}
