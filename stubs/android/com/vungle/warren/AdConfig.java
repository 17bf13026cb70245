// Stand-in for Vungle 6's com.vungle.warren.AdConfig: how an ad plays, and the banner sizes.
package com.vungle.warren;

public class AdConfig {
    /** Banner sizes. */
    public enum AdSize {
        /**
         * Only BANNER here; Vungle 6 also has sizes such as BANNER_SHORT and BANNER_LEADERBOARD.
         */
        BANNER
    }

    private AdSize adSize = AdSize.BANNER;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }
}
