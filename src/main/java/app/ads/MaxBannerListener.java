/*
 * Listens to one MaxAdView banner request. When the ad loads, it sizes the view (wrap width, 50 dp
 * high, centred horizontally), puts it into the container in place of any earlier child and starts
 * auto-refresh. Load and display failures both go to the fallback. Click, expand, collapse,
 * display and hide events are ignored.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import kotlin.jvm.internal.Intrinsics;
import base.HostActivity;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final HostActivity activity;
    public final RelativeLayout container;
    /**
     * Called without a null check, so it must be non-null.
     */
    public final FailureCallback fallback;

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
    }

    public MaxBannerListener(MaxAdView maxAdView, HostActivity baseActivity, RelativeLayout relativeLayout, BannerFallback bannerFallback) {
        this.adView = maxAdView;
        this.activity = baseActivity;
        this.container = relativeLayout;
        this.fallback = bannerFallback;
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        RelativeLayout relativeLayout = this.container;
        MaxAdView maxAdView = this.adView;
        // Any exception while sizing or attaching is swallowed without calling the fallback.
        try {
            HostActivity baseActivity = this.activity;
            Intrinsics.checkNotNullParameter(maxAdView, "adView");
            // Without an activity to convert dp, the height falls back to wrap content.
            if (baseActivity != null) {
                // Converts 50 dp to pixels for the current screen; for example, at density 2.0
                // this gives 100 px.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, AppLovinSdkUtils.dpToPx(baseActivity, 50));
                layoutParams.addRule(14);
                maxAdView.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams2.addRule(14);
                maxAdView.setLayoutParams(layoutParams2);
            }
            // If this runs again for the same view, removing first detaches it, so addView does
            // not throw for a child that already has a parent.
            relativeLayout.removeAllViews();
            relativeLayout.addView(maxAdView);
            // Auto-refresh starts only once the view is in the container.
            maxAdView.startAutoRefresh();
        } catch (Exception unused) {
        }
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String p0, MaxError error) {
        this.fallback.onFail();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.fallback.onFail();
    }
}
