/*
 * The play callback for a Vungle interstitial shown for an activity. When the ad ends, it preloads
 * the next interstitial if the ended placement matches the configured id and the activity is still
 * alive, then reports onDone. Errors are reported as onFailed only for the configured interstitial
 * placement. The three-argument onAdEnd does nothing; only the one-argument form acts.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;
import base.HostActivity;

public final class VunglePlayInterstitialCallback implements PlayAdCallback {
    public final AdEventListener listener;
    public final VungleAdapter adapter;
    public final HostActivity activity;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    public VunglePlayInterstitialCallback(InterstitialCallback interstitialCallback, VungleAdapter vungleAdapter, HostActivity baseActivity) {
        this.listener = interstitialCallback;
        this.adapter = vungleAdapter;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdEnd(String str) {
        // A null or different placement id skips the preload. The listener below still hears
        // onDone.
        if (str != null && Intrinsics.areEqual(str, this.adapter.config.getVungleInterstitialId())) {
            HostActivity baseActivity = this.activity;
            if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                // The preload result is discarded, since no callback is passed.
                this.adapter.loadInterstitial(null);
            }
        }
        // onDone fires for every ad end, whatever the placement.
        this.listener.onDone();
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        // Errors for any other placement, or with a null id, are dropped, and the listener hears
        // nothing.
        if (str != null && Intrinsics.areEqual(str, this.adapter.config.getVungleInterstitialId())) {
            this.listener.onFailed();
        }
    }
}
