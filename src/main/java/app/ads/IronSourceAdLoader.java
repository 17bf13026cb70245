/*
 * Loads banners and interstitials with the app id taken from the config. Both entry points fail at
 * once through the caller's callback when the app id is empty, then initialise the SDK for the ad
 * unit they need. showBanner keeps a single banner in the banner field, destroying the old one
 * before creating the next, and gives a BannerLoadListener the container to fill. showInterstitial
 * reports success immediately when an interstitial is already ready; otherwise it registers an
 * InterstitialReadyListener and starts a load.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.lanlevik.androidstreaming.movies.model.ads.IronSourceConfig;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class IronSourceAdLoader {
    /**
     * The most recent banner created. Each showBanner call replaces it, and BannerLoadListener
     * reads it when a load completes.
     */
    public IronSourceBannerLayout banner;
    public final Context context;
    public final IronSourceConfig config;

    public IronSourceAdLoader(Context context2, IronSourceConfig ironSourceConfig) {
        this.context = context2;
        this.config = ironSourceConfig;
    }

    public final void showBanner(AppCompatActivity hostActivity, RelativeLayout relativeLayout, boolean rectangle, FailureCallback failureCallback) {
        IronSourceConfig ironSourceConfig = this.config;
        if (ironSourceConfig.getIronsourceAppId().length() == 0) {
            failureCallback.onFailed();
            return;
        }
        try {
            IronSource.init(hostActivity, ironSourceConfig.getIronsourceAppId(), IronSource.AD_UNIT.BANNER);
            IronSourceBannerLayout ironSourceBannerLayout = this.banner;
            if (ironSourceBannerLayout != null) {
                // Destroying the previous banner before the field is overwritten keeps one live
                // banner per loader.
                if (!ironSourceBannerLayout.isDestroyed()) {
                    IronSource.destroyBanner(this.banner);
                }
            }
            this.banner = IronSource.createBanner(hostActivity, rectangle ? ISBannerSize.RECTANGLE : ISBannerSize.BANNER);
            IronSourceBannerLayout ironSourceBannerLayout2 = this.banner;
            // The null check covers only the listener setup. loadBanner still receives whatever
            // createBanner returned, and any exception goes to the failure callback.
            if (ironSourceBannerLayout2 != null) {
                ironSourceBannerLayout2.setBannerListener(new BannerLoadListener(rectangle, this, relativeLayout, failureCallback, hostActivity));
            }
            IronSource.loadBanner(this.banner);
        } catch (Exception e) {
            failureCallback.onFailed();
        }
    }

    public final void showInterstitial(AppCompatActivity hostActivity, AdLoadCallback adLoadCallback) {
        IronSourceConfig ironSourceConfig = this.config;
        if (ironSourceConfig.getIronsourceAppId().length() == 0) {
            if (adLoadCallback != null) {
                adLoadCallback.onFailed();
                return;
            }
            return;
        }
        // Init failures are ignored here, unlike in showBanner, so the ready check below still
        // runs.
        try {
            IronSource.init(hostActivity, ironSourceConfig.getIronsourceAppId(), IronSource.AD_UNIT.INTERSTITIAL);
        } catch (Exception e) {
        }
        if (IronSource.isInterstitialReady()) {
            if (adLoadCallback != null) {
                adLoadCallback.onSuccess();
            }
        } else {
            // The listener is set before the load starts, so the ready or failed event reaches
            // this call's callback.
            IronSource.setInterstitialListener(new InterstitialReadyListener(adLoadCallback));
            IronSource.loadInterstitial();
        }
    }
}
