/*
 * Receives the result of a Vungle banner load for one placement. On success it creates the banner
 * view with the same BannerAdConfig and places it centred horizontally in the container, replacing
 * whatever the container held. A load error, or a loaded ad that Banners.canPlayAd rejects for the
 * configured size, goes to the failure callback. The same callback is handed to the playing banner
 * through VunglePlayCallback, so later play errors reach it too.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class BannerLoadCallback implements LoadAdCallback {
    public final String placementId;
    public final BannerAdConfig config;
    public final FailureCallback callback;
    public final RelativeLayout container;

    public BannerLoadCallback(String str, BannerAdConfig bannerAdConfig, BannerFallback fallback, RelativeLayout relativeLayout) {
        this.placementId = str;
        this.config = bannerAdConfig;
        this.callback = fallback;
        this.container = relativeLayout;
    }

    @Override
    public final void onAdLoad(String str) {
        BannerAdConfig config = this.config;
        AdConfig.AdSize adSize = config.getAdSize();
        String id = this.placementId;
        // The loaded ad must still be playable at the configured size. If not, this counts as a
        // failure.
        if (Banners.canPlayAd(id, adSize)) {
            View banner = Banners.getBanner(id, config, new VunglePlayCallback(this.callback));
            // A null banner leaves the container unchanged and does not call the failure callback.
            if (banner == null) {
                return;
            }
            RelativeLayout relativeLayout = this.container;
            try {
                // Uses wrap-content width and height, and RelativeLayout's centre-horizontal rule.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(14);
                banner.setLayoutParams(layoutParams);
                // Clearing first leaves the new banner as the only child.
                relativeLayout.removeAllViews();
                relativeLayout.addView(banner);
            } catch (Exception unused) {
                return;
            }
        } else {
            FailureCallback callback = this.callback;
            if (callback != null) {
                callback.onFail();
            }
        }
        return;
    }

    @Override
    public final void onError(String str, VungleException exc) {
        FailureCallback callback = this.callback;
        if (callback != null) {
            callback.onFail();
        }
    }
}
