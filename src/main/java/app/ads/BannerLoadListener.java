/*
 * Receives the callbacks for one banner request and puts the loaded banner into the host
 * container. IronSourceAdLoader.showBanner creates one of these for each load and passes in the
 * container, size flag, failure callback and activity. A click therefore repeats the request with
 * exactly the same arguments. On load, the loader's current banner replaces whatever the container
 * held, and a rectangle banner also gets a container size sync, either at once or after its first
 * layout.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import androidx.appcompat.app.AppCompatActivity;

public final class BannerLoadListener implements BannerListener {
    /**
     * True for the rectangle size; the loader uses the same flag to pick the requested banner
     * size, and onBannerAdLoaded uses it to choose how the banner is placed.
     */
    public final boolean rectangle;

    public final IronSourceAdLoader adLoader;

    public final RelativeLayout container;

    public final FailureCallback requestListener;

    public final AppCompatActivity activity;

    public BannerLoadListener(boolean rectangle, IronSourceAdLoader ironSourceAdLoader, RelativeLayout relativeLayout, FailureCallback failureCallback, AppCompatActivity hostActivity) {
        this.rectangle = rectangle;
        this.adLoader = ironSourceAdLoader;
        this.container = relativeLayout;
        this.requestListener = failureCallback;
        this.activity = hostActivity;
    }

    // A click reloads the banner into the same container.
    public final void onBannerAdClicked() {
        this.adLoader.showBanner(this.activity, this.container, this.rectangle, this.requestListener);
    }

    public final void onBannerAdLeftApplication() {
    }

    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // Only the fact of failure is passed on; the IronSourceError detail is dropped.
        this.requestListener.onFailed();
    }

    public final void onBannerAdLoaded() {
        // The banner comes from the loader's field, not from the callback, so it is whichever
        // banner the loader created most recently.
        IronSourceAdLoader ironSourceAdLoader = this.adLoader;
        RelativeLayout relativeLayout = this.container;
        // Any exception while placing the banner is swallowed here, so it never reaches the
        // failure callback.
        try {
            if (this.rectangle) {
                View view = ironSourceAdLoader.banner;
                if (view != null) {
                    // Size the container once the banner has been laid out.
                    if (!androidx.core.view.ViewCompat.isLaidOut(view) || view.isLayoutRequested()) {
                        // Not yet laid out, or a layout is pending: defer the size sync to a
                        // BannerLayoutListener that is given the container.
                        view.addOnLayoutChangeListener(new BannerLayoutListener(relativeLayout));
                    } else {
                        // Already laid out with no pending layout, so the size is settled and the
                        // sync job is launched on a main-dispatcher scope right away.
                        i6.CoroutineAndTextHelpers.launch(i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new SyncBannerSizeJob(relativeLayout, view, null));
                    }
                }
                // The container is made visible whether or not a banner exists.
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                View view2 = ironSourceAdLoader.banner;
                // Standard banners get new layout params here instead of the rectangle size sync.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(14);
                view2.setLayoutParams(layoutParams);
            }
            // Clearing first keeps only one banner in the container when a reload, for example
            // after a click, delivers a new one.
            relativeLayout.removeAllViews();
            relativeLayout.addView(ironSourceAdLoader.banner);
        } catch (Exception e) {
        }
    }

    public final void onBannerAdScreenDismissed() {
    }

    public final void onBannerAdScreenPresented() {
    }
}
