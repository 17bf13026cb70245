/*
 * Routes the app's ad requests to the AppLovin adapter held in appLovinAds: app-open load and
 * show, banners, interstitial preload and interstitial show. initSdks builds all four network
 * adapters. Each request that reaches the adapter check and finds appLovinAds null calls initSdks
 * instead of serving, so the first such request after construction only sets the networks up.
 * showInterstitial sits in front of a caller's Action: it shows an ad only when forced or when a
 * random draw hits the configured number, and otherwise lets the action proceed. Most short
 * methods after showInterstitial forward unchanged to one of these entry points.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.lifecycle.AdsActivityLifecycleCallback;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanlevik.androidstreaming.movies.model.ads.AdConfig;
import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import base.HostActivity;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ActionDispatcher {
    /**
     * Passed to the Vungle, IronSource and Unity adapters when initSdks builds them.
     */
    public final Context context;
    public final AdConfig config;
    
    /**
     * In this class these are set only by initSdks. A null appLovinAds is what every request
     * method reads as not set up yet.
     */
    public AppLovinAdapter appLovinAds;
    public UnityAdapter unityAds;
    public IronSourceAdLoader ironSourceAds;
    public VungleAdapter vungleAds;

    public ActionDispatcher(Context context, AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adConfig, "config");
        this.context = context;
        this.config =adConfig;
    }

    public static void preloadInterstitialAds(ActionDispatcher dispatcher, HostActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppLovinAdapter appLovinAdPro = dispatcher.appLovinAds;
        if (appLovinAdPro != null) {
            // On a null adapter nothing is loaded on this call; the networks are only set up, and
            // a later call does the load.
            appLovinAdPro.loadInterstitial(activity, new InterstitialPreloadCallback(dispatcher, activity, 0));
        } else {
            dispatcher.initSdks();
        }
    }

    public final void loadAppOpen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppLovinAdapter appLovinAdPro = this.appLovinAds;
        if (appLovinAdPro != null) {
            // Starts or keeps an app-open load without showing it; showAppOpen does the showing.
            appLovinAdPro.loadAppOpen(activity, new AdsActivityLifecycleCallback());
        } else {
            initSdks();
        }
    }

    public final void showAppOpen(Activity activity) {
        AppLovinAdapter appLovinAdPro = this.appLovinAds;
        if (appLovinAdPro != null) {
            // Each guard here returns without showing anything and without any callback: there is
            // no app-open id, the SDK is not initialized yet (this call only starts it), or the
            // SDK is still null.
            if (appLovinAdPro.config.getAppOpenId().length() == 0) {
                return;
            }
            if (!appLovinAdPro.ensureSdkInitialized(activity)) {
                return;
            }
            if (appLovinAdPro.sdk == null) {
                return;
            }
            // With no ad held, a load starts. That load finishes asynchronously, so an ad created
            // just now usually is not ready at the check below and gets dropped and restarted, and
            // the call shows nothing.
            if (appLovinAdPro.appOpen == null) {
                appLovinAdPro.loadAppOpen(activity, null);
            }
            MaxAppOpenAd maxAppOpenAd = appLovinAdPro.appOpen;
            if (maxAppOpenAd != null) {
                if (maxAppOpenAd.isReady()) {
                    // A fresh listener replaces the one set at load time before the ad is shown.
                    maxAppOpenAd.setListener(new AdsActivityLifecycleCallback());
                    maxAppOpenAd.showAd();
                    return;
                }
                // A held ad that is not ready, whether still loading or failed, is discarded and a
                // new load is started. Nothing is shown on this call.
                appLovinAdPro.appOpen = null;
                appLovinAdPro.loadAppOpen(activity, null);
                return;
            }
            return;
        }
        initSdks();
    }

    public final void showBanner(HostActivity activity, RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only a container that has been laid out and has no pending layout request loads now. For
        // example, a call from onCreate, before the first layout pass, takes the listener branch
        // instead.
        if (ViewCompat.isLaidOut(relativeLayout) && !relativeLayout.isLayoutRequested()) {
            AppLovinAdapter appLovinAdPro = this.appLovinAds;
            if (appLovinAdPro != null) {
                // Banner load and display failures from MaxBannerListener come back through this
                // BannerFallback.
                appLovinAdPro.loadBanner(activity, relativeLayout, new BannerFallback(this, activity, relativeLayout, 0));
            } else {
                initSdks();
            }
        } else {
            // Retried once the layout has been laid out.
            relativeLayout.addOnLayoutChangeListener(new PendingBannerLayoutListener(this, activity, relativeLayout));
        }
    }

    /**
     * Each call builds new adapter objects and overwrites the fields, so any interstitial or
     * app-open ad held by the previous AppLovin adapter is dropped. The AppLovin SDK is not
     * started here; ensureSdkInitialized starts it on the first load. Vungle and Unity begin
     * initializing now, and SdkInitTask can wait on them.
     */
    public final void initSdks() {
        AppLovinAdapter appLovinAdPro = new AppLovinAdapter(this.config.getApplovin());
        this.appLovinAds = appLovinAdPro;
        AdConfig adConfig = this.config;

        VungleAdapter vungleAdPro = new VungleAdapter(this.context, adConfig.getVungle());
        this.vungleAds = vungleAdPro;
        vungleAdPro.initSdk();

        IronSourceAdLoader ironSourceAdLoader = new IronSourceAdLoader(this.context, this.config.getIronSource());

        this.ironSourceAds = ironSourceAdLoader;
        // IronSource only receives a user id, set to its advertiser id, and only when an app id is
        // configured.
        if (ironSourceAdLoader.config.getIronsourceAppId().length() != 0) {
            IronSource.setUserId(IronSource.getAdvertiserId(ironSourceAdLoader.context));
        }
        
        UnityAdapter unityAdPro = new UnityAdapter(this.context, adConfig.getUnity());
        this.unityAds = unityAdPro;
        unityAdPro.initSdk();
    }

    public final void showInterstitial(HostActivity activity, boolean forceToShow, Action action) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Picks uniformly from 1..randomFinish. For example, with randomFinish 3 and
        // randomSelected 2, about one call in three shows an ad. randomFinish must be at least 1,
        // because Kotlin's random throws on the empty range that 1..0 produces.
        int randomPick = ((Number) CollectionsKt.random(CollectionsKt.toList(new IntRange(1, this.config.getRandomFinish())), Random.Default)).intValue();
        // forceToShow skips the draw entirely.
        if (forceToShow || randomPick == this.config.getRandomSelected()) {
            AppLovinAdapter appLovinAdPro = this.appLovinAds;
            if (appLovinAdPro != null) {
                // The callback is built with the action, so every failure branch below reports to
                // it rather than running the action here.
                InterstitialCallback interstitialCallback = new InterstitialCallback(action, this, activity, 1);
                if (appLovinAdPro.config.getInterstitialId().length() == 0) {
                    interstitialCallback.onFailed();
                } else if (!appLovinAdPro.ensureSdkInitialized(activity)) {
                    interstitialCallback.onFailed();
                } else {
                    MaxInterstitialAd maxInterstitialAd = appLovinAdPro.interstitial;
                    if (maxInterstitialAd != null) {
                        // Only a ready ad is shown. MaxInterstitialListener then clears it,
                        // preloads the next one and reports onDone or onFailed to the callback.
                        if (maxInterstitialAd.isReady()) {
                            MaxInterstitialAd maxInterstitialAd2 = appLovinAdPro.interstitial;
                            if (maxInterstitialAd2 != null) {
                                maxInterstitialAd2.setListener(new MaxInterstitialListener(appLovinAdPro, activity, interstitialCallback));
                            }
                            MaxInterstitialAd maxInterstitialAd3 = appLovinAdPro.interstitial;
                            if (maxInterstitialAd3 != null) {
                                maxInterstitialAd3.showAd();
                                return;
                            }
                            return;
                        }
                        // A held ad that is not ready is discarded and reloaded. This call reports
                        // failure at once, and the new ad can serve a later call.
                        appLovinAdPro.interstitial = null;
                        appLovinAdPro.loadInterstitial(activity, null);
                        interstitialCallback.onFailed();
                        return;
                    }
                    // No ad is held yet: a load starts and this call counts as a miss.
                    appLovinAdPro.loadInterstitial(activity, null);
                    interstitialCallback.onFailed();
                }
            } else {
                // With no adapters yet, this call sets them up and runs the action with no ad.
                initSdks();
                action.proceed();
            }
        } else {
            // The draw missed, so there is no ad and the action continues directly.
            action.proceed();
        }
    }

    // The names the screens and App call these by.

    /** The AppLovin adapter, once initSdks has run. */
    public final AppLovinAdapter getProvider() {
        return this.appLovinAds;
    }

    /**
     * d, a and b forward to initSdks, loadAppOpen and showAppOpen.
     */
    public final void d() {
        initSdks();
    }

    public final void a(Activity activity) {
        loadAppOpen(activity);
    }

    public final void b(Activity activity) {
        showAppOpen(activity);
    }

    /**
     * dispatch, showAd, show, runAction, runAfterAd and runWithAd are identical entry points to
     * showInterstitial, including its random draw.
     */
    public final void dispatch(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    public final void showAd(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    public final void show(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    public final void runAction(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    public final void runAfterAd(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    public final void runWithAd(HostActivity activity, boolean forceToShow, Action action) {
        showInterstitial(activity, forceToShow, action);
    }

    /**
     * loadBanner, attachBanner, attachAdView and attach all go through showBanner, including its
     * wait for layout.
     */
    public final void loadBanner(HostActivity activity, RelativeLayout relativeLayout) {
        showBanner(activity, relativeLayout);
    }

    public final void attachBanner(HostActivity activity, RelativeLayout relativeLayout) {
        showBanner(activity, relativeLayout);
    }

    public final void attachAdView(HostActivity activity, RelativeLayout relativeLayout) {
        showBanner(activity, relativeLayout);
    }

    public final void attach(HostActivity activity, RelativeLayout relativeLayout) {
        showBanner(activity, relativeLayout);
    }

    /**
     * These five instance methods preload an interstitial through the static
     * preloadInterstitialAds with this dispatcher.
     */
    public final void loadInterstitial(HostActivity activity) {
        preloadInterstitialAds(this, activity);
    }

    public final void preload(HostActivity activity) {
        preloadInterstitialAds(this, activity);
    }

    public final void initAds(HostActivity activity) {
        preloadInterstitialAds(this, activity);
    }

    public final void setup(HostActivity activity) {
        preloadInterstitialAds(this, activity);
    }

    public final void prepare(HostActivity activity) {
        preloadInterstitialAds(this, activity);
    }

    public static void showBanner(ActionDispatcher dispatcher, HostActivity activity, RelativeLayout relativeLayout) {
        dispatcher.showBanner(activity, relativeLayout);
    }

    /** Preloads an interstitial and loads the banner into the container. */
    public static void loadAndAttach(ActionDispatcher dispatcher, HostActivity activity, RelativeLayout relativeLayout) {
        // The order matters on a dispatcher with no adapters yet. The preload step builds them, so
        // the banner call that follows already finds appLovinAds set and can load.
        preloadInterstitialAds(dispatcher, activity);
        dispatcher.showBanner(activity, relativeLayout);
    }

    /**
     * The static forms from here on all forward to preloadInterstitialAds with the given
     * dispatcher.
     */
    public static void loadInterstitial(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void prepare(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void attach(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void preload(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void register(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void registerActivity(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void initAds(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void setup(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void preloadInterstitial(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void prepareInterstitial(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }

    public static void dispatcher(ActionDispatcher dispatcher, HostActivity activity) {
        preloadInterstitialAds(dispatcher, activity);
    }
}
