/*
 * Builds the ad object for one load request and posts it to the main thread, where it loads. Each
 * constructor fixes adType, creates the source object and wraps it in a ScarAdapterStrategy. The
 * int constructor uses a ScarSignalStore, and the videoId constructor uses a PlayerVersionChecker
 * around an AdsConfig. Methods a and e each switch on adType over a different set of ad classes.
 * Every path posts a MainThreadTask that carries this loader, the ad, the request and a number
 * that differs per path, from 10 through 17.
 */
package app.scar;

import app.util2.PlayerVersionChecker;

import android.content.Context;

import com.bumptech.glide.ScarSignalStore;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.compat.helpers.WidgetUtils;
import app.tasks.MainThreadTask;
import app.scarconfig.AdsConfig;
import app.scarrequest.AdRequest2;
import app.scarbase.ScarInterstitialAd;
import app.scarbase.ScarRewardedAd;
import app.scarstrategy.ScarAdapterStrategy;
import app.scarbanner.ScarBannerAd;
import app.scarbanner.ScarRewardedVideoAd;
import app.scarrewarded.ScarRewardedInterstitialAd;
import app.scarnative.ScarNativeAd;

/**
 * Every load method switches on adType to pick the ad class. adapterSource holds whatever that
 * path casts: a ScarSignalStore for the int constructor, a PlayerVersionChecker for the videoId one.
 */
public final class ScarAdLoader extends f_2 {

    /**
     * Set once by the constructor; its runtime type decides which of the casts in the load paths
     * succeed.
     */
    public final Object adapterSource;
    public final int adType;

    /**
     * Creates the ScarAdLoader for the given ad type; types other than 1 and 2 use strategy tag 0.
     */
    public ScarAdLoader(c listener, int adType) {
        super(listener);
        this.adType = adType;
        // Each int type builds a fresh ScarSignalStore(1); the only difference between the branches is the
        // strategy tag.
        switch(adType) {
        case 1:
            this.adapterSource = new ScarSignalStore(1);
            this.a = new ScarAdapterStrategy((ScarSignalStore) this.adapterSource, 1);
            return;
        case 2:
            this.adapterSource = new ScarSignalStore(1);
            this.a = new ScarAdapterStrategy((ScarSignalStore) this.adapterSource, 2);
            return;
        default:
            this.adapterSource = new ScarSignalStore(1);
            this.a = new ScarAdapterStrategy((ScarSignalStore) this.adapterSource, 0);
        }
    }

    /** Creates the ScarAdLoader with ad type 3. */
    public ScarAdLoader(c listener, String videoId) {
        super(listener);
        this.adType = 3;
        // The strategy for this constructor gets tag 3, and adType 3 falls to the default branch
        // in both a and e.
        this.adapterSource = new PlayerVersionChecker(new AdsConfig(videoId));
        this.a = new ScarAdapterStrategy(adapterSource, 3);
    }

    public final void a(
            Context context, AdRequest2 adRequest, ScarInterstitialAdHandler handler) {
        // Mapping: 0 gives an interstitial, 1 a banner, 2 the four-argument
        // ScarRewardedInterstitialAd, and anything else a ScarNativeAd.
        switch (adType) {
            case 0 -> loadInterstitial(context, adRequest);
            case 1 -> loadBanner(context, adRequest);
            case 2 -> loadRewardedBanner(context, adRequest);
            // The cast here needs adapterSource to be a PlayerVersionChecker, which only the
            // videoId constructor creates.
            default -> {
                ScarNativeAd scarNativeAd =
                        new ScarNativeAd(context, (PlayerVersionChecker) adapterSource, adRequest, d);
                WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarNativeAd, adRequest, 16));
            }
        }
    }

    public final void e(Context context, AdRequest2 adRequest, ScarRewardedAdHandler handler) {
        // Mapping: 0 gives a rewarded ad, 1 a rewarded video, 2 the five-argument
        // ScarRewardedInterstitialAd, and anything else the five-argument ScarNativeAd; both of
        // those pass a trailing 0.
        switch (adType) {
            case 0 -> loadRewardedAd(context, adRequest);
            case 1 -> loadRewardedVideo(context, adRequest);
            case 2 -> loadRewardedInterstitial(context, adRequest);
            default -> {
                ScarNativeAd scarNativeAd =
                        new ScarNativeAd(context, (PlayerVersionChecker) adapterSource, adRequest, d, 0);
                WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarNativeAd, adRequest, 17));
            }
        }
    }

    /**
     * The QueryInfo is looked up in ScarSignalStore by adRequest.a before the ad is built. The ad itself loads
     * later on the main thread.
     */
    private void loadInterstitial(Context context, AdRequest2 adRequest) {
        ScarInterstitialAd scarInterstitialAd =
                new ScarInterstitialAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d);
        WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarInterstitialAd, adRequest, 10));
    }

    /**
     * Same lookup as loadInterstitial; only the ad class and the task number 12 differ.
     */
    private void loadBanner(Context context, AdRequest2 adRequest) {
        ScarBannerAd scarBannerAd =
                new ScarBannerAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d);
        WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarBannerAd, adRequest, 12));
    }

    /**
     * Same lookup as loadInterstitial, building a ScarRewardedVideoAd posted with 13.
     */
    private void loadRewardedVideo(Context context, AdRequest2 adRequest) {
        ScarRewardedVideoAd scarRewardedVideoAd =
                new ScarRewardedVideoAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d);
        WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarRewardedVideoAd, adRequest, 13));
    }

    /**
     * Same lookup as loadInterstitial, building a ScarRewardedAd posted with 11.
     */
    private void loadRewardedAd(Context context, AdRequest2 adRequest) {
        ScarRewardedAd scarRewardedAd =
                new ScarRewardedAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d);
        WidgetUtils.postOnMainLooper(new MainThreadTask(this, scarRewardedAd, adRequest, 11));
    }

    /**
     * Builds a ScarRewardedInterstitialAd through its four-argument constructor and posts it with
     * 14; a uses this for adType 2.
     */
    private void loadRewardedBanner(Context context, AdRequest2 adRequest) {
        ScarRewardedInterstitialAd scarRewardedInterstitialAd =
                new ScarRewardedInterstitialAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d);
        WidgetUtils.postOnMainLooper(
                new MainThreadTask(this, scarRewardedInterstitialAd, adRequest, 14));
    }

    /**
     * Uses the five-argument ScarRewardedInterstitialAd constructor with a trailing 0 and posts it
     * with 15; e uses this for adType 2.
     */
    private void loadRewardedInterstitial(Context context, AdRequest2 adRequest) {
        ScarRewardedInterstitialAd scarRewardedInterstitialAd =
                new ScarRewardedInterstitialAd(
                        context,
                        (QueryInfo) ((ScarSignalStore) adapterSource).find(adRequest.a),
                        adRequest,
                        d,
                        0);
        WidgetUtils.postOnMainLooper(
                new MainThreadTask(this, scarRewardedInterstitialAd, adRequest, 15));
    }
}
