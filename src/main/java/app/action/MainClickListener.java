/*
 * Click handler for the main page's buttons. Each click first goes through the app's ad manager,
 * which shows an interstitial and then runs a DrawerActionTask. The listener's type maps to the
 * task type plus one: 0 opens the drawer, 1 opens the services page, 2 opens the main
 * movie-database screen, and any other value opens the movie search screen. The page's app holder
 * must be initialized before any click, or Checks reports it as uninitialized.
 */
package app.action;

import android.view.View;

import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.core.App;

import d7.AppHolder;
import runtime.Checks;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects which button this listener serves. It is fixed at construction, so one instance is
     * needed per button.
     */
    public final int type;
    public final MainPage page;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainPage page = this.page;
        switch (type) {
            case 0:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(page, false, new DrawerActionTask(page, 1));
                    return;
                }
            case 1:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(page, false, new DrawerActionTask(page, 2));
                    return;
                }
            case 2:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(page, false, new DrawerActionTask(page, 3));
                    return;
                }
            // Every type from 3 upward, and any negative type, ends up here and opens the search
            // screen.
            default:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(page, false, new DrawerActionTask(page, 4));
                    return;
                }
        }
    }

    public MainClickListener(MainPage page, int type) {
        this.type = type;
        this.page = page;
    }
}
