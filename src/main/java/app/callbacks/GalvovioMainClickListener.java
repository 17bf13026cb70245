/*
 * Each category button on the main page dispatches a GalvovioMainNavListener through the app's ad
 * manager, with the page as host and the flag false. The click mode maps to a navigation mode one
 * higher: 0 to 1 (movies), 1 to 2 (TV shows), 2 to 3 (anime movies), and any other value to 4
 * (anime TV). Every branch reads the page's init holder and throws if it is unset.
 */
package app.callbacks;

import android.view.View;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;

import d7.AppHolder;

import kotlin.jvm.internal.Intrinsics;

/** Click handler for the main page's category buttons; {@code mode} selects the category. */
public final class GalvovioMainClickListener implements View.OnClickListener {
    public final GalvovioMainPage page;
    public final int mode;

    public GalvovioMainClickListener(GalvovioMainPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        GalvovioMainPage page = this.page;
        // For example, mode 2 builds navigation mode 3, which opens the pages screen with the
        // anime movies config.
        switch (mode) {
            case 0:
                {
                    // The holder check is repeated in each branch; a null init throws before any
                    // dispatch.
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ((App) holder.app).getAdManager().dispatch(page, false, new GalvovioMainNavListener(page, 1));
                    return;
                }
            case 1:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ((App) holder.app).getAdManager().dispatch(page, false, new GalvovioMainNavListener(page, 2));
                    return;
                }
            case 2:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ((App) holder.app).getAdManager().dispatch(page, false, new GalvovioMainNavListener(page, 3));
                    return;
                }
            // Any mode above 2 or below 0 ends here; navigation mode 4 is handled by that
            // listener's default branch.
            default:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    ((App) holder.app).getAdManager().dispatch(page, false, new GalvovioMainNavListener(page, 4));
                    return;
                }
        }
    }
}
