/*
 * Walks the interstitial preload chain with the same one-step-per-failure pattern as the show
 * chain, but nothing waits on it. Success ends the chain, and a failure only starts the next
 * network's load. onFailed builds the next instance before calling the network, so each network's
 * callback re-enters here one step further on. The chain stops early once the screen is closing.
 */
package app.ads;

import base.HostActivity;

/**
 * Preloads an interstitial for a later request: AppLovin first (step 0); each network that has
 * none hands on to the next, IronSource (step 1), Vungle (step 2) and Unity (step 3). The first
 * network that loads one ends the chain.
 */
public final class InterstitialPreloadCallback implements AdLoadCallback {
    public final ActionDispatcher manager;
    public final HostActivity activity;
    public final int step;

    public InterstitialPreloadCallback(ActionDispatcher actionDispatcher, HostActivity activity, int step) {
        this.manager = actionDispatcher;
        this.activity = activity;
        this.step = step;
    }

    /**
     * A network has an interstitial ready; it is shown by the next showInterstitial, so nothing
     * else is loaded.
     */
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailed() {
        ActionDispatcher actionDispatcher = this.manager;
        HostActivity baseActivity = this.activity;
        // A screen that is closing starts no further loads.
        if (baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        InterstitialPreloadCallback next = new InterstitialPreloadCallback(actionDispatcher, baseActivity, this.step + 1);
        switch (this.step) {
            case 0: {
                IronSourceAdLoader ironSourceAdLoader = actionDispatcher.ironSourceAds;
                if (ironSourceAdLoader != null) {
                    // At step 0 IronSource is reached through its loader's showInterstitial, with
                    // next as the listener.
                    ironSourceAdLoader.showInterstitial(baseActivity, next);
                } else {
                    next.onFailed();
                }
                return;
            }
            case 1: {
                VungleAdapter vungleAdapter = actionDispatcher.vungleAds;
                if (vungleAdapter != null) {
                    // Vungle's loadInterstitial gets next, so its failure goes on to Unity at step
                    // 2.
                    vungleAdapter.loadInterstitial(next);
                } else {
                    next.onFailed();
                }
                return;
            }
            case 2: {
                UnityAdapter unityAdapter = actionDispatcher.unityAds;
                if (unityAdapter != null) {
                    // There is no else here: with Unity absent the chain ends now, the same as
                    // Unity failing and reaching the empty default with step 3.
                    unityAdapter.loadInterstitial(next);
                }
                return;
            }
            default:
                // Unity had none either: no network has an interstitial this time.
                return;
        }
    }
}
