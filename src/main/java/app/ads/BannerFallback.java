/*
 * Drives the banner waterfall, where each instance remembers which step just failed. onFail tries
 * the network after it and gives that network a new BannerFallback one step further on, so that
 * network's own failure re-enters onFail and moves the chain along by exactly one step. Both
 * failure methods reach the same code, so a network that calls either one advances alike. A
 * network that is missing or not ready is passed over by calling the next instance directly, which
 * can walk several steps in one call stack before the default case clears the container.
 */
package app.ads;

import android.os.Build;
import android.widget.RelativeLayout;

import com.lanlevik.androidstreaming.movies.model.ads.VungleConfig;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;

import base.HostActivity;

/**
 * Moves a banner request on to the next network when one fails: AppLovin (step 0), then
 * IronSource (step 1), then Vungle (step 2), then Unity (step 3). When Unity fails too, the
 * container is left empty.
 */
public final class BannerFallback implements FailureCallback {
    public final ActionDispatcher manager;
    public final HostActivity activity;
    public final RelativeLayout container;
    public final int step;

    public BannerFallback(ActionDispatcher actionDispatcher, HostActivity activity, RelativeLayout relativeLayout, int step) {
        this.manager = actionDispatcher;
        this.activity = activity;
        this.container = relativeLayout;
        this.step = step;
    }

    @Override
    public final void onFailed() {
        onFail();
    }

    @Override
    public final void onFail() {
        ActionDispatcher actionDispatcher = this.manager;
        HostActivity baseActivity = this.activity;
        RelativeLayout relativeLayout = this.container;
        // A screen that is closing gets no further banner.
        if (baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        // next is built before the switch. For example, a step-1 failure builds step 2, whose own
        // failure then tries Unity.
        BannerFallback next = new BannerFallback(actionDispatcher, baseActivity, relativeLayout, this.step + 1);
        switch (this.step) {
            case 0: {
                // AppLovin failed: a standard IronSource banner.
                IronSourceAdLoader ironSourceAdLoader = actionDispatcher.ironSourceAds;
                if (ironSourceAdLoader != null) {
                    ironSourceAdLoader.showBanner(baseActivity, relativeLayout, false, next);
                } else {
                    next.onFail();
                }
                return;
            }
            case 1: {
                // IronSource failed: a Vungle banner, once Vungle is set up. Like the interstitial,
                // it is never tried at API level 21 and below.
                VungleAdapter vungleAdapter = actionDispatcher.vungleAds;
                if (vungleAdapter == null || Build.VERSION.SDK_INT <= 21) {
                    next.onFail();
                    return;
                }
                VungleConfig vungleConfig = vungleAdapter.config;
                String placementId = vungleConfig.getVungleBannerId();
                // An empty placement id or a Vungle SDK that is not yet set up skips straight to
                // Unity without loading.
                if (placementId.length() == 0 || !Vungle.isInitialized()) {
                    next.onFail();
                    return;
                }
                BannerAdConfig bannerAdConfig = new BannerAdConfig();
                bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                // Loading runs asynchronously, so this step returns at once. The chain can go on
                // only through next, which BannerLoadCallback receives along with the placement
                // id, config and container.
                Banners.loadBanner(placementId, bannerAdConfig, new BannerLoadCallback(placementId, bannerAdConfig, next, relativeLayout));
                return;
            }
            case 2: {
                // Vungle failed: a Unity banner.
                UnityAdapter unityAdapter = actionDispatcher.unityAds;
                if (unityAdapter != null) {
                    unityAdapter.showBanner(baseActivity, relativeLayout, next);
                } else {
                    next.onFail();
                }
                return;
            }
            // Any step of 3 or more ends here. For example, the fallback handed to Unity is built
            // with step 3, so Unity's failure lands in this case.
            default:
                // Every network failed: no banner is left in the container.
                relativeLayout.removeAllViews();
                return;
        }
    }
}
