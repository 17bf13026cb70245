/*
 * Turns a tap on a bottom navigation bar into a tab or page switch on the screen that owns the
 * bar. kind picks which screen type target is cast to, and the tapped item's id picks the number
 * passed on; an id matching neither item changes nothing.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;

/**
 * Bottom-navigation selection of the two-tab screens. Kind 6: WatchMovies, movies tab (1) or
 * subtitles tab (2). Any other kind: GalvovioMainPage, movies page (1) or TV shows page (2).
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public NavItemSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        switch (kind) {
            case 6: {
                // With kind 6, target must be a WatchMovies, and with any other kind the page type
                // cast below; otherwise the cast throws ClassCastException.
                WatchMovies watch = (WatchMovies) target;
                if (itemId == R.id.movies) {
                    watch.showTab(1);
                } else if (itemId == R.id.subtitles) {
                    watch.showTab(2);
                }
                // Returning true for every id makes the bar mark the tapped item as selected, even
                // when no tab was switched.
                return true;
            }
            default: {
                GalvovioMainPage page = (GalvovioMainPage) target;
                if (itemId == R.id.movies) {
                    page.showFragment(1);
                } else if (itemId == R.id.tvshows) {
                    page.showFragment(2);
                }
                return true;
            }
        }
    }
}
