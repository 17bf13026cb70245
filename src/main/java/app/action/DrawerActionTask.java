/*
 * Performs one navigation action on the main page, picked by the type code. Type 0 toggles the
 * start-side drawer and type 1 opens it. Types 2 and 3 and every other value start one of three
 * activities with a right-to-left slide transition. Instances are created by the page's click
 * listener and handed to the ad manager, which runs them through run().
 */
package app.action;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.MainPage;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbSearchMovie;

import bindings.ActivityBinding;
import app.ads.Action;
import runtime.Checks;
import v6.TransitionOptions;

/**
 * Both fields are fixed at construction, so a task always acts on the same page in the same way.
 */
public final class DrawerActionTask implements Action {
    public final int type;
    public final MainPage page;

    @Override
    public final void run() {
        int type = this.type;
        MainPage page = this.page;
        switch (type) {
            case 0:
                {
                    ActivityBinding binding = page.binding;
                    // A missing binding is reported through Checks. The throw null that follows
                    // ends the branch in any case, so the drawer is never reached through a null
                    // binding.
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
                    // 8388611 is the start-side gravity of the drawer
                    boolean startOpen = drawerLayout.isDrawerOpen(8388611);
                    // The binding is fetched and checked again in each branch. So a binding
                    // cleared between the two reads still fails with the same uninitialized report
                    // rather than a NullPointerException.
                    if (startOpen) {
                        ActivityBinding openBinding = page.binding;
                        if (openBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((DrawerLayout) openBinding.drawerLayout).closeDrawers();
                    } else {
                        ActivityBinding closedBinding = page.binding;
                        if (closedBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((DrawerLayout) closedBinding.drawerLayout).open();
                    }
                    return;
                }
            case 1:
                {
                    ActivityBinding binding = page.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((DrawerLayout) binding.drawerLayout).open();
                    return;
                }
            // Any exception from building the options or launching the activity is swallowed, so a
            // failed launch simply leaves the user on the main page.
            case 2:
                try {
                    Intent intent = new Intent(page, PageServices.class);
                    page.startActivity(intent, TransitionOptions.create(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } catch (Exception e) {}
                return;
            case 3:
                try {
                    Intent intent = new Intent(page, ImdbMainPage.class);
                    page.startActivity(intent, TransitionOptions.create(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } catch (Exception e) {}
                return;
            // Every type other than 0 to 3 lands here and opens the movie search screen.
            default:
                try {
                    Intent intent = new Intent(page, ImdbSearchMovie.class);
                    page.startActivity(intent, TransitionOptions.create(page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                } catch (Exception e) {}
                return;
        }
    }

    public DrawerActionTask(MainPage page, int type) {
        this.type = type;
        this.page = page;
    }
}
