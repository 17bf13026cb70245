/*
 * Handles menu selections on the main page for two menus, chosen by type. Type 0 serves the side
 * drawer: it matches the item's title text, builds an intent for the history, favorites or
 * settings screen, or closes the app for "Exit". Any intent it builds is handed to the ad manager
 * together with an ActionDispatcher, and the drawer is then closed. Any other type serves the
 * bottom bar: it triggers an interstitial and switches the page's fragment by item id. Both paths
 * return true, which marks the item as handled and selected.
 */
package app.action;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.SharedCallbacks;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.HistoryMovies;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.activity.Setting;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.activity.ImdbFavoriteMovies;

import bindings.ActivityBinding;
import d7.AppHolder;
import m9.TitleHolder;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import runtime.Checks;

public final class MainMenuListener implements NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final MainPage page;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int type = this.type;
        MainPage page = this.page;
        switch (type) {
            case 0:
                {
                    // A mutable holder that starts empty. Its value stays null for "Exit" and for
                    // unknown titles, which skips the ad-manager step below.
                    TitleHolder target = new TitleHolder();
                    CharSequence title = item.getTitle();
                    if (title != null) {
                        // Items are matched by their displayed title text and not by id, so
                        // renaming a menu entry in the resources breaks this matching.
                        if (Checks.areEqual(title, "History")) {
                            target.value = new Intent(page, HistoryMovies.class);
                        } else if (Checks.areEqual(title, "Imdb Favorite")) {
                            target.value = new Intent(page, ImdbFavoriteMovies.class);
                        } else if (Checks.areEqual(title, "Setting")) {
                            target.value = new Intent(page, Setting.class);
                        } else if (Checks.areEqual(title, "Exit")) {
                            // Finishes this page and then every activity in its task affinity. Any
                            // exception is swallowed, and the drawer is still closed afterwards.
                            try {
                                page.finish();
                                page.finishAffinity();
                            } catch (Exception e) {}
                        }
                    }
                    if (target.value != null) {
                        AppHolder holder = page.init;
                        if (holder == null) {
                            Checks.throwUninitialized("init");
                            throw null;
                        }
                        ((App) holder.app).getAdManager().showInterstitial(page, false, new ActionDispatcher(1, page, target));
                    }
                    // The drawer is closed on every path, including unknown titles and "Exit".
                    ActivityBinding binding = page.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((DrawerLayout) binding.drawerLayout).closeDrawers();
                    return true;
                }
            default:
                {
                    AppHolder holder = page.init;
                    if (holder == null) {
                        Checks.throwUninitialized("init");
                        throw null;
                    }
                    ((App) holder.app).getAdManager().showInterstitial(page, false, new SharedCallbacks(0));
                    int itemId = item.getItemId();
                    // The movies item shows fragment 1 and the tvshows item shows fragment 2. Any
                    // other id changes nothing, but the method still returns true.
                    if (itemId != R.id.movies) {
                        if (itemId == R.id.tvshows) {
                            page.showFragment(2);
                        }
                    } else {
                        page.showFragment(1);
                    }
                    return true;
                }
        }
    }

    public MainMenuListener(MainPage page, int type) {
        this.type = type;
        this.page = page;
    }
}
