/*
 * Wraps one AppLovin MAX setup for the ids in its config. It creates the SDK on first use and
 * keeps at most one interstitial and one app-open ad, which callers read and clear directly. Every
 * load first passes ensureSdkInitialized, so a load made before the SDK reports initialized fails
 * or does nothing on that call and only starts initialization; a later call can proceed. Banners
 * are not kept: each loadBanner builds a new MaxAdView whose listener either places it in the
 * container or calls the fallback.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.lifecycle.AdsActivityLifecycleCallback;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.lanlevik.androidstreaming.movies.model.ads.AppLovinConfig;

import kotlin.jvm.internal.Intrinsics;
import base.HostActivity;
import app.callbacks.DispatchListener;

public final class AppLovinAdapter {
    /**
     * Holds the banner, interstitial and app-open ids. An empty id turns that format off.
     */
    public final AppLovinConfig config;
    /**
     * Created in this class only by ensureSdkInitialized, then kept.
     */
    public AppLovinSdk sdk;
    /**
     * ActionDispatcher and MaxInterstitialListener read and null these two fields directly.
     */
    public MaxInterstitialAd interstitial;
    public MaxAppOpenAd appOpen;

    public AppLovinAdapter(AppLovinConfig appLovinConfig) {
        Intrinsics.checkNotNullParameter(appLovinConfig, "config");
        this.config = appLovinConfig;
    }

    public final void loadBanner(HostActivity activity, RelativeLayout relativeLayout, BannerFallback fallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(relativeLayout, "relativeLayout");
        // SDK readiness is checked before the banner id, so a call made while the SDK is still
        // starting falls back even with a valid id.
        if (!ensureSdkInitialized(activity)) {
            fallback.onFail();
        } else if (config.getBannerId().length() == 0) {
            fallback.onFail();
        } else {
            // A new MaxAdView is made for each call. MaxBannerListener attaches it only after it
            // loads, and it is not stored here.
            MaxAdView adView = new MaxAdView(config.getBannerId(), activity);
            adView.setListener(new MaxBannerListener(adView, activity, relativeLayout, fallback));
            adView.loadAd();
        }
    }

    /**
     * Returns true only when the SDK exists and has finished initializing. It returns false when
     * no banner, interstitial or app-open id is set.
     */
    public final boolean ensureSdkInitialized(Activity activity) {
        // For example, with all three ids empty this returns false without creating the SDK, so a
        // config with no AppLovin placements never touches it.
        if (config.getBannerId().length() == 0 && config.getInterstitialId().length() == 0
                && config.getAppOpenId().length() == 0) {
            return false;
        }
        // On first use this gets the shared instance, selects MAX mediation and then requests
        // initialization. The mediation provider is set before initializeSdk.
        if (sdk == null) {
            sdk = AppLovinSdk.getInstance(activity);
            AppLovinSdk appLovinSdk = sdk;
            if (appLovinSdk != null) {
                appLovinSdk.setMediationProvider("max");
            }
            AppLovinSdk appLovinSdk2 = sdk;
            if (appLovinSdk2 != null) {
                appLovinSdk2.initializeSdk(new AppLovinInitListener(this, 0));
            }
        }
        AppLovinSdk appLovinSdk3 = sdk;
        // Until initialization completes, each call requests it again and answers false, so the
        // calling load or show gives up for that round. On the very first call this comes straight
        // after the request above.
        if (appLovinSdk3 != null && !appLovinSdk3.isInitialized()) {
            appLovinSdk3.initializeSdk(new AppLovinInitListener(this, 1));
            return false;
        }
        return true;
    }


    public final void loadAppOpen(Activity activity, AdsActivityLifecycleCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (config.getAppOpenId().length() != 0) {
            if (ensureSdkInitialized(activity)) {
                // MaxAppOpenAd is built with the SDK instance, so a null SDK ends the load here.
                if (sdk == null) {
                    return;
                }
                MaxAppOpenAd maxAppOpenAd = appOpen;
                if (maxAppOpenAd != null) {
                    // A ready ad is kept. One that is not ready is replaced, which also restarts a
                    // load still in progress.
                    if (maxAppOpenAd.isReady()) {
                        return;
                    }
                    appOpen = null;
                }

                appOpen = new MaxAppOpenAd(config.getAppOpenId(), sdk);
                MaxAppOpenAd maxAppOpenAd2 = appOpen;
                if (maxAppOpenAd2 != null) {
                    // The callback may be null; showAppOpen passes null.
                    maxAppOpenAd2.setListener(new DispatchListener(callback, 0));
                }
                MaxAppOpenAd maxAppOpenAd3 = appOpen;
                if (maxAppOpenAd3 != null) {
                    maxAppOpenAd3.loadAd();
                }
            }
        }
    }


    public final void loadInterstitial(HostActivity activity, AdLoadCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (config.getInterstitialId().length() == 0) {
            if (callback != null) {
                callback.onFailed();
            }
        } else if (!ensureSdkInitialized(activity)) {
            if (callback != null) {
                callback.onFailed();
            }
        } else {
            MaxInterstitialAd maxInterstitialAd = interstitial;
            // A ready ad is reused and reports success at once, with no new request.
            if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            // Unlike the app-open ad, the interstitial is built with the activity rather than the
            // SDK instance.
            interstitial = new MaxInterstitialAd(config.getInterstitialId(), activity);
            interstitial.setListener(new DispatchListener(callback, 1));
            MaxInterstitialAd maxInterstitialAd2 = interstitial;
            if (maxInterstitialAd2 != null) {
                maxInterstitialAd2.loadAd();
            }
        }
    }

    // The names the splash screen calls these by.

    public final AppLovinConfig getAdConfig() {
        return this.config;
    }

    /**
     * Gives the same result as ensureSdkInitialized, with the same side effect of starting SDK
     * initialization.
     */
    public final boolean initialize(Activity activity) {
        return ensureSdkInitialized(activity);
    }
}
