/*
 * Drives the interstitial waterfall that stands between a request and the caller's Action. Each
 * instance knows the network it was handed to. onDone lets the action go on, and onFailed builds
 * an instance one step further on and offers it to the next network, so every failure path moves
 * forward by one step until the default case runs the action anyway. The same Action object
 * travels through every step, so whichever network shows an ad, it is released through a single
 * proceed call.
 */
package app.ads;

import com.lanlevik.androidstreaming.movies.model.ads.IronSourceConfig;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import base.HostActivity;

/**
 * Holds the caller's action while an interstitial is tried. When the ad closes the action goes on;
 * when a network has no ad to show, the next one is tried: AppLovin (step 1), then IronSource
 * (step 2), then Vungle (step 3), then Unity (step 4). After Unity the action goes on.
 */
public final class InterstitialCallback implements AdEventListener {
    public final Action action;
    public final ActionDispatcher manager;
    public final HostActivity activity;
    public final int step;

    public InterstitialCallback(Action action, ActionDispatcher actionDispatcher, HostActivity activity, int step) {
        this.action = action;
        this.manager = actionDispatcher;
        this.activity = activity;
        this.step = step;
    }

    /**
     * The ad was shown and has closed.
     */
    @Override
    public final void onDone() {
        this.action.proceed();
    }

    /**
     * This step's network showed nothing. A network without a ready ad starts a load for a later
     * request, and the next network is tried at once, so the action is never kept waiting on a
     * load.
     */
    @Override
    public final void onFailed() {
        ActionDispatcher actionDispatcher = this.manager;
        HostActivity baseActivity = this.activity;
        // For example, a failure at step 2 builds step 3, so Vungle's failure to play leads to
        // Unity.
        InterstitialCallback next = new InterstitialCallback(this.action, actionDispatcher, baseActivity, this.step + 1);
        switch (this.step) {
            case 1: {
                // AppLovin failed: IronSource.
                IronSourceAdLoader ironSourceAdLoader = actionDispatcher.ironSourceAds;
                if (ironSourceAdLoader != null) {
                    IronSourceConfig ironSourceConfig = ironSourceAdLoader.config;
                    // IronSource needs both an app id and a ready ad. Its interstitial listener is
                    // replaced with one that carries next, so a close or failure there goes on
                    // from step 2.
                    if (ironSourceConfig.getIronsourceAppId().length() != 0 && IronSource.isInterstitialReady()) {
                        IronSource.setInterstitialListener(new InterstitialCloseListener(next, baseActivity, ironSourceAdLoader));
                        IronSource.showInterstitial();
                        return;
                    }
                    // This load has no listener, so its outcome does not affect this request. It
                    // only makes an ad more likely for a later one.
                    ironSourceAdLoader.showInterstitial(baseActivity, null);
                }
                next.onFailed();
                return;
            }
            case 2: {
                // IronSource failed: Vungle.
                VungleAdapter vungleAdapter = actionDispatcher.vungleAds;
                if (vungleAdapter != null) {
                    String placementId = vungleAdapter.config.getVungleInterstitialId();
                    // Playing needs a placement id, a set-up SDK and a cached ad for that
                    // placement. Otherwise a load starts with no listener and the chain moves on.
                    if (placementId.length() != 0 && Vungle.isInitialized() && Vungle.canPlayAd(placementId)) {
                        // next goes with the play callback, so Vungle's close or failure continues
                        // the chain at step 3.
                        Vungle.playAd(placementId, new AdConfig(), new VunglePlayInterstitialCallback(next, vungleAdapter, baseActivity));
                        return;
                    }
                    vungleAdapter.loadInterstitial(null);
                }
                next.onFailed();
                return;
            }
            case 3: {
                // Vungle failed: Unity.
                UnityAdapter unityAdapter = actionDispatcher.unityAds;
                if (unityAdapter != null) {
                    // Unity always answers through next: it shows the ad, or calls next.onFailed
                    // itself when nothing is ready. So this case returns without calling next.
                    unityAdapter.showInterstitial(baseActivity, next);
                    return;
                }
                next.onFailed();
                return;
            }
            // Step 4, which Unity's next carries, ends here. So does step 0 or any other step
            // outside 1 to 3, which lets the action go on without trying a network.
            default:
                // No network showed an ad: the action goes on.
                this.action.proceed();
                return;
        }
    }
}
