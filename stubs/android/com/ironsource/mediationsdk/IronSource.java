// Stand-in for ironSource's entry point, com.ironsource.mediationsdk.IronSource, which no registry
// serves here. Only the members the app calls: set-up succeeds, and every banner and interstitial
// load answers "no fill" through its listener at once.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.EnumSet;

public final class IronSource {
    /** The ad formats an app key is set up for. */
    public enum AD_UNIT {
        BANNER,
        INTERSTITIAL
    }

    private static String appKey;
    private static final EnumSet<AD_UNIT> initializedUnits = EnumSet.noneOf(AD_UNIT.class);
    private static String userId;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /** Sets the SDK up for the given formats; a second call adds formats to the first. */
    public static synchronized void init(Activity activity, String key, AD_UNIT... units) {
        // Without an app key nothing is set up.
        if (key == null || key.length() == 0) {
            return;
        }
        // The key and formats are only stored; no later call here reads them, so loads answer the
        // same whether or not init ran.
        appKey = key;
        for (AD_UNIT unit : units) {
            initializedUnits.add(unit);
        }
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    /**
     * The device's advertising id as the SDK reads it from Play services. No Play services run
     * here, so the id is unknown and the answer is empty, as the SDK answers when it cannot read
     * one.
     */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }

    /** No network has a banner: the layout's listener hears "no fill" at once. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner == null || banner.isDestroyed() || banner.getBannerListener() == null) {
            return;
        }
        // Reported on the caller's thread before loadBanner returns, whereas ironSource reports
        // the outcome later, once its networks have answered.
        banner.getBannerListener().onBannerAdLoadFailed(noFill());
    }

    public static synchronized void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Always false here, since nothing sets interstitialReady to true; in ironSource it turns true
     * once onInterstitialAdReady has been called.
     */
    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** No network has an interstitial: the listener hears "no fill" at once. */
    public static void loadInterstitial() {
        InterstitialListener listener;
        synchronized (IronSource.class) {
            interstitialReady = false;
            listener = interstitialListener;
        }
        if (listener != null) {
            // Reported on the caller's thread before loadInterstitial returns, whereas ironSource
            // reports the load outcome later, once its networks have answered.
            listener.onInterstitialAdLoadFailed(noFill());
        }
    }

    /** Showing without a ready interstitial fails, and the listener is told. */
    public static void showInterstitial() {
        InterstitialListener listener;
        synchronized (IronSource.class) {
            listener = interstitialListener;
        }
        if (listener != null) {
            listener.onInterstitialAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
        }
    }

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No Fill");
    }
}
