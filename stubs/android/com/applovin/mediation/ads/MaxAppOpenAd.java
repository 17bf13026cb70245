// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAppOpenAd. A load answers "no fill"
// through the listener at once, so the ad is never ready.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * This stub ignores sdk, unlike MAX, which ties the ad to that SDK instance.
     */
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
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

    public void showAd() {
        MaxFullscreenLoad.answerNotReady(listener);
    }
}
