/*
 * Holds back the start of the banner chain until the container has had a layout pass. The first
 * layout change unregisters the listener and hands the container to AppLovin with a BannerFallback
 * at step 0, so an AppLovin failure moves on to IronSource. When AppLovin's adapter does not exist
 * yet, no banner is loaded on this pass and initSdks is called instead.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import base.HostActivity;

/**
 * Waits for the banner container's first layout, then loads the banner into it, as
 * ActionDispatcher.showBanner does for a container that is already laid out.
 */
public final class PendingBannerLayoutListener implements View.OnLayoutChangeListener {
    public final ActionDispatcher manager;
    public final HostActivity activity;
    public final RelativeLayout container;

    public PendingBannerLayoutListener(ActionDispatcher actionDispatcher, HostActivity activity, RelativeLayout relativeLayout) {
        this.manager = actionDispatcher;
        this.activity = activity;
        this.container = relativeLayout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so one registration loads once.
        view.removeOnLayoutChangeListener(this);
        ActionDispatcher actionDispatcher = this.manager;
        AppLovinAdapter appLovinAdPro = actionDispatcher.appLovinAds;
        if (appLovinAdPro != null) {
            appLovinAdPro.loadBanner(this.activity, this.container, new BannerFallback(actionDispatcher, this.activity, this.container, 0));
        } else {
            // Calling initSdks loads no banner for this container, and the listener has already
            // been removed.
            actionDispatcher.initSdks();
        }
    }
}
