/*
 * Routes a toolbar item id to its navigation and plays the matching slide. Every public name
 * forwards to handle, and handleItem passes the service as the uid too.
 */
package com.lanlevik.androidstreaming.movies.utility;

import android.app.Activity;
import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;

import v6.TransitionOptions;

/**
 * The toolbar menu of the older service screens (menu_home_search): the up arrow closes the
 * screen, homeIcon goes back to MainPage, searchIcon opens the title search. The service names are
 * kept for the callers; these services have no search screen of their own.
 */
public final class MenuActions {
    private MenuActions() {
    }

    public static void handle(Activity activity, int itemId, String service, String uid) {
        if (itemId == android.R.id.home) {
            // finish comes before exitAnimation because overridePendingTransition only applies to
            // a transition that has already been started.
            activity.finish();
            AppUtils.exitAnimation(activity);
        } else if (itemId == R.id.homeIcon) {
            activity.startActivity(new Intent(activity, MainPage.class),
                    TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_left, R.anim.transit_to_right).toBundle());
        } else if (itemId == R.id.searchIcon) {
            // The search screen opens with the same slide pair that applyTransition uses for a
            // forward step.
            activity.startActivity(new Intent(activity, ImdbSearchMovie.class),
                    TransitionOptions.makeCustomAnimation(activity, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
        }
    }

    public static void onMenuItem(Activity activity, int itemId, String service, String uid) {
        handle(activity, itemId, service, uid);
    }

    public static void onItemSelected(Activity activity, int itemId, String service, String uid) {
        handle(activity, itemId, service, uid);
    }

    public static void handleItem(Activity activity, int itemId, String service) {
        handle(activity, itemId, service, service);
    }
}
