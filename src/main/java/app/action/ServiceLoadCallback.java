/*
 * Receives the outcome of a stream-service load started from the service screen, and either
 * reports an ad blocker or opens the chosen service. Both callbacks first hide the screen's
 * loading dialog, which must exist by then or the callback throws. On success the service's uid
 * picks a destination. For the uids that support search, a pending query sends the user straight
 * to that service's search screen with the query attached; without a query they go to its main
 * page. Unknown uids do nothing.
 */
package app.action;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.PageServices;
import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;
import com.lanlevik.services.loklok.activity.LokMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.moviehd.activity.MovieHDMainPage;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxMainPage;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;

import b1.Intrinsics;
import lang.NavState;
import progress.LoadingDialog;
import app.stream.StreamCallback;
import v6.TransitionOptions;

public final class ServiceLoadCallback implements StreamCallback {
    /**
     * Screen that started the load; it supplies the loading dialog, the optional query and the
     * context for the toast and for navigation.
     */
    public final PageServices activity;
    /**
     * Selected service; only its uid is read, to choose where to navigate.
     */
    public final MovieServices services;

    public ServiceLoadCallback(PageServices pageServices, MovieServices movieServices) {
        this.activity = pageServices;
        this.services = movieServices;
    }

    @Override
    public final void onAdBlocked() {
        PageServices pageServices = this.activity;
        LoadingDialog loadingDialog = pageServices.loadingController;
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
            String string = pageServices.getString(R.string.ad_blocker_dialog);
            Intrinsics.d(string, "getString(R.string.ad_blocker_dialog)");
            Intrinsics.e(pageServices, "context");
            // The duration expression always evaluates to 1, which is Toast.LENGTH_LONG.
            Toast.makeText(pageServices, string, 0 != 0 ? 0 : 1).show();
            return;
        }
        Intrinsics.m("loading");
        throw null;
    }

    @Override
    public final void onSuccess() {
        kotlin.Unit navState;
        Intent intent;
        Intent intent2;
        PageServices pageServices = this.activity;
        LoadingDialog loadingDialog = pageServices.loadingController;
        Intent intent3 = null;
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
            String uid = this.services.getUid();
            // Switches on the uid's hash and then calls equals inside each case to confirm the
            // text. A uid whose hash matches but whose text differs gets no intent, the same as
            // any uid not listed.
            switch (uid.hashCode()) {
                case -1097213184:
                    // This service has no search hand-off: it always opens its main page, even
                    // when a query is pending.
                    if (uid.equals("loklok")) {
                        intent2 = new Intent(pageServices, LokMainPage.class);
                        break;
                    }
                    intent2 = null;
                    break;
                case -1012437595:
                    if (uid.equals("onebox")) {
                        // navState serves only as a marker that the search intent was built, and
                        // null sends the code to the main page. Example: a set query gives the
                        // search screen with that query under the key "query"; a null query gives
                        // the main page with no extras.
                        if (pageServices.query != null) {
                            intent = new Intent(pageServices, OneBoxSearchMovie.class);
                            intent.putExtra("query", pageServices.query);
                            navState = NavState.INSTANCE;
                        } else {
                            intent = null;
                            navState = null;
                        }
                        if (navState == null) {
                            intent2 = new Intent(pageServices, OneBoxMainPage.class);
                            break;
                        }
                        intent2 = intent;
                        break;
                    }
                    intent2 = null;
                    break;
                // The remaining uids follow the same query-or-main-page choice, each with its own
                // search and main page classes.
                case -1781270735:
                    if (uid.equals("galvovio")) {
                        if (pageServices.query != null) {
                            intent3 = new Intent(pageServices, GalvoVioSearchMovies.class);
                            intent3.putExtra("query", pageServices.query);
                            navState = NavState.INSTANCE;
                        } else {
                            navState = null;
                        }
                        if (navState == null) {
                            intent2 = new Intent(pageServices, GalvovioMainPage.class);
                            break;
                        }
                        intent2 = intent3;
                        break;
                    }
                    intent2 = null;
                    break;
                case -100208769:
                    if (uid.equals("movieshd")) {
                        if (pageServices.query != null) {
                            intent3 = new Intent(pageServices, MovieHDSearchMovie.class);
                            intent3.putExtra("query", pageServices.query);
                            navState = NavState.INSTANCE;
                        } else {
                            navState = null;
                        }
                        if (navState == null) {
                            intent2 = new Intent(pageServices, MovieHDMainPage.class);
                            break;
                        }
                        intent2 = intent3;
                        break;
                    }
                    intent2 = null;
                    break;
                case 2067293614:
                    if (uid.equals("showbox")) {
                        if (pageServices.query != null) {
                            intent3 = new Intent(pageServices, MovieBoxProSearchMovies.class);
                            intent3.putExtra("query", pageServices.query);
                            navState = NavState.INSTANCE;
                        } else {
                            navState = null;
                        }
                        if (navState == null) {
                            intent2 = new Intent(pageServices, MovieBoxProMainPage.class);
                            break;
                        }
                        intent2 = intent3;
                        break;
                    }
                    intent2 = null;
                    break;
                default:
                    intent2 = null;
                    break;
            }
            // With no intent, the load ends silently once the dialog is hidden.
            if (intent2 != null) {
                // Opens the destination with a slide-in-from-right, slide-out-to-left transition;
                // any failure to start is caught and ignored, so the user stays on the current
                // screen.
                try {
                    pageServices.startActivity(intent2, TransitionOptions.create(pageServices, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            return;
        }
        // Reached only when the loading dialog was never set, in which case the callback throws
        // instead of navigating.
        Intrinsics.m("loading");
        throw null;
    }
}
