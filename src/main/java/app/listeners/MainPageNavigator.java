/*
 * Performs the navigation chosen for the main page once it is run as an ad Action. Code 0 finishes
 * the page with the transit_from_left and transit_to_right animations. Code 1 opens
 * LokSearchMovie. Codes 2, 3 and any other value open LokMovieList with the pageType extra set to
 * 1, 2 or 3. Each start uses the same transit_from_right and transit_to_left custom animation
 * bundle.
 */
package app.listeners;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.services.loklok.activity.LokMainPage;
import com.lanlevik.services.loklok.activity.LokMovieList;
import com.lanlevik.services.loklok.activity.LokSearchMovie;

import app.ads.Action;

import v6.TransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageNavigator implements Action {
    public final int action;
    public final LokMainPage page;

    public MainPageNavigator(LokMainPage lokMainPage, int action) {
        this.action = action;
        this.page = lokMainPage;
    }

    @Override
    public final void run() {
        // Every code that is not 0 to 3 falls to the default branch, so 4 and any larger or
        // negative code all open the list with pageType 3.
        switch (action) {
            case 0:
                this.page.finish();
                // The transition override is called right after finish, as Android requires, so
                // that these two animations replace the default close animation.
                this.page.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
                return;
            case 1:
                Intent intent = new Intent(this.page, LokSearchMovie.class);
                Intrinsics.checkNotNullParameter(this.page, "activity");
                this.page.startActivity(intent, TransitionOptions.makeCustomAnimation(this.page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            case 2:
                Intent intent2 = new Intent(this.page, LokMovieList.class);
                // The pageType extra is all that tells codes 2, 3 and the default apart. Apart
                // from the target class, the Intent carries nothing else.
                intent2.putExtra("pageType", 1);
                Intrinsics.checkNotNullParameter(this.page, "activity");
                this.page.startActivity(intent2, TransitionOptions.makeCustomAnimation(this.page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            case 3:
                Intent intent3 = new Intent(this.page, LokMovieList.class);
                intent3.putExtra("pageType", 2);
                Intrinsics.checkNotNullParameter(this.page, "activity");
                this.page.startActivity(intent3, TransitionOptions.makeCustomAnimation(this.page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
            default:
                Intent intent4 = new Intent(this.page, LokMovieList.class);
                intent4.putExtra("pageType", 3);
                Intrinsics.checkNotNullParameter(this.page, "activity");
                this.page.startActivity(intent4, TransitionOptions.makeCustomAnimation(this.page, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                return;
        }
    }
}
