// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd. A load answers
// "no fill" through the listener at once, so the ad is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        MaxFullscreenLoad.answerNoFill(adUnitId, listener);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Showing always fails through the listener in this stub, whereas AppLovin MAX shows the ad
     * once one has loaded.
     */
    public void showAd() {
        MaxFullscreenLoad.answerNotReady(listener);
    }
}
