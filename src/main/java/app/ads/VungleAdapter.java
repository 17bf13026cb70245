/*
 * Holds the Vungle ids and an initialized flag that VungleInitCallback sets when init finishes,
 * successfully or not. On Android API 21 or lower, or without an app id, init is never started, so
 * initialized stays false and interstitial loads fail at once. loadInterstitial loads only once
 * the Vungle SDK reports initialized. Otherwise it starts init and reports failure for that call.
 */
package app.ads;

import android.content.Context;
import android.os.Build;

import com.lanlevik.androidstreaming.movies.model.ads.VungleConfig;
import com.vungle.warren.Vungle;

import kotlin.jvm.internal.Intrinsics;

public final class VungleAdapter {
    public final Context context;
    public final VungleConfig config;
    /**
     * Set to true only by VungleInitCallback; SdkInitTask reads it.
     */
    public boolean initialized;

    public VungleAdapter(Context context, VungleConfig vungleConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vungleConfig, "config");
        this.context = context;
        this.config = vungleConfig;
    }

    public final void initSdk() {
        if (Build.VERSION.SDK_INT <= 21) {
            return;
        }
        if (this.config.getVungleAppId().length() == 0) {
            return;
        }
        // Init runs asynchronously; its result arrives at VungleInitCallback.
        Vungle.init(this.config.getVungleAppId(), this.context, new VungleInitCallback(this));
    }

    public final void loadInterstitial(AdLoadCallback callback) {
        // On old devices each load fails at once, with or without a callback.
        if (Build.VERSION.SDK_INT <= 21) {
            if (callback != null) {
                callback.onFailed();
                return;
            }
            return;
        }
        VungleConfig config = this.config;
        if (config.getVungleInterstitialId().length() == 0) {
            if (callback != null) {
                callback.onFailed();
            }
        } else if (Vungle.isInitialized()) {
            // VungleLoadCallback turns the load result into onSuccess or onFailed.
            Vungle.loadAd(config.getVungleInterstitialId(), new VungleLoadCallback(callback));
        } else {
            // This call counts as a miss while init is started; a later call can load.
            initSdk();
            if (callback != null) {
                callback.onFailed();
            }
        }
    }
}
