/*
 * Puts the Unity Ads SDK behind the interfaces the ad chains use. initSdk starts set-up with this
 * object as the listener, and both completion methods set initialized whether set-up worked or
 * not. Loading and banners check UnityAds.isInitialized, while initialized only stops set-up from
 * being started again. showInterstitial reads and clears interstitialReady, so each loaded ad is
 * shown at most once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.lanlevik.androidstreaming.movies.model.ads.UnityConfig;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Wraps the Unity Ads SDK: set-up, the interstitial and the banner. It never starts when no app
 * id is set.
 */
public final class UnityAdapter implements IUnityAdsInitializationListener {
    public final Context context;
    public final UnityConfig config;
    /**
     * Set once set-up has ended, whether it succeeded or failed, so waiting steps never block on
     * a failed set-up.
     */
    public boolean initialized;
    /**
     * True while a loaded interstitial waits to be shown.
     */
    public boolean interstitialReady;

    public UnityAdapter(Context context, UnityConfig unityConfig) {
        this.context = context;
        this.config = unityConfig;
    }

    public final void initSdk() {
        if (this.config.getUnityAppId().length() == 0) {
            return;
        }
        // The third argument turns test mode off, and this object receives the set-up result.
        UnityAds.initialize(this.context, this.config.getUnityAppId(), false, this);
    }

    @Override
    public final void onInitializationComplete() {
        this.initialized = true;
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        this.initialized = true;
    }

    /**
     * Reports through callback, which may be null. Before set-up has finished, set-up is started
     * for a later call and this load reports failure.
     */
    public final void loadInterstitial(AdLoadCallback callback) {
        String placementId = this.config.getUnityInterstitialId();
        // An empty interstitial id always fails at once and never starts set-up.
        if (placementId.length() == 0) {
            if (callback != null) {
                callback.onFailed();
            }
        } else if (UnityAds.isInitialized()) {
            UnityAds.load(placementId, new UnityLoadListener(this, callback));
        } else {
            // Because a failed set-up also sets initialized, set-up is not started again after it
            // fails. Every later load then fails straight away while isInitialized stays false.
            if (!this.initialized) {
                initSdk();
            }
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    /**
     * Shows a loaded interstitial; the listener hears how it ended. Without one, a load starts for
     * a later call and the listener is told at once that nothing was shown.
     */
    public final void showInterstitial(Activity activity, AdEventListener listener) {
        if (this.interstitialReady) {
            // A shown ad cannot be shown again.
            this.interstitialReady = false;
            // The show listener receives the caller's listener, so the ad's end is reported back
            // to the chain.
            UnityAds.show(activity, this.config.getUnityInterstitialId(), new UnityShowListener(this, activity, listener));
            return;
        }
        // The load runs without a callback, so its result is not reported. listener must not be
        // null here, unlike loadInterstitial's callback.
        loadInterstitial(null);
        listener.onFailed();
    }

    /**
     * Loads a standard banner into the container, or tells the fallback when none can be loaded.
     */
    public final void showBanner(Activity activity, RelativeLayout relativeLayout, FailureCallback fallback) {
        String placementId = this.config.getUnityBannerId();
        // An empty banner id or an SDK that is not set up goes straight to the fallback.
        if (placementId.length() == 0 || !UnityAds.isInitialized()) {
            fallback.onFail();
            return;
        }
        // The standard 320 by 50 banner size is requested. The listener receives the container and
        // the fallback, so the load result decides between filling the container and going on down
        // the chain.
        BannerView bannerView = new BannerView(activity, placementId, new UnityBannerSize(320, 50));
        bannerView.setListener(new UnityBannerListener(relativeLayout, fallback));
        bannerView.load();
    }
}
