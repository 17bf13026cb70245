/*
 * Receives the outcome of a Unity banner load. On load the banner replaces whatever the container
 * held, at wrap-content size and centred horizontally, and a BannerLayoutListener is attached to
 * resize the container after layout. On failure the banner chain moves on through fallback, and
 * clicks or leaving the app are ignored.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Moves a loaded Unity banner into the container and sizes the container to it, or calls the
 * fallback when the banner fails to load.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final RelativeLayout container;
    public final FailureCallback fallback;

    public UnityBannerListener(RelativeLayout relativeLayout, FailureCallback failureCallback) {
        this.container = relativeLayout;
        this.fallback = failureCallback;
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        RelativeLayout relativeLayout = this.container;
        // Any exception in these steps is caught and dropped, and fallback is not called for it.
        try {
            // -2 is WRAP_CONTENT for both width and height, so the banner keeps its own size.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 14 centres the banner horizontally.
            layoutParams.addRule(14);
            bannerView.setLayoutParams(layoutParams);
            // Only the newest banner stays in the container.
            relativeLayout.removeAllViews();
            relativeLayout.addView(bannerView);
            // The container takes the banner's size once the banner has been laid out, as with the
            // IronSource rectangle.
            bannerView.addOnLayoutChangeListener(new BannerLayoutListener(relativeLayout));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        // This calls onFail, not onFailed, the entry point the banner fallback chain moves on
        // from.
        this.fallback.onFail();
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
    }
}
