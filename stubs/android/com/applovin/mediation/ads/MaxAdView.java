// Stand-in for AppLovin MAX's banner view, com.applovin.mediation.ads.MaxAdView. A load answers
// "no fill" through the listener at once, so the view stays empty.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean autoRefresh;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxFullscreenLoad.answerNoFill(adUnitId, listener);
    }

    /** Later loads would come on their own; with nothing to fill, none is made. */
    public void startAutoRefresh() {
        autoRefresh = true;
    }
}
