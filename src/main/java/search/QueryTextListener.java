/*
 * Routes a submitted query to one of five search screens chosen by kind. Each branch casts screen
 * to its own class, stores the query, drops the field's focus and restarts that screen's search in
 * its own way. A change to the text triggers nothing.
 */
package search;

import androidx.appcompat.widget.SearchView;

import com.lanlevik.services.loklok.activity.LokSearchMovie;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;
import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;
import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;

import app.handlers.MovieCallback;
import base.HostActivity;

/**
 * The search field of a service's search screen: a submitted text becomes the screen's query and
 * the search starts again from the first page (unless a request is still running: then the text is
 * only kept). kind 1 is LokSearchMovie, 2 MovieBoxProSearchMovies, 3 MovieHDSearchMovie, 4 OneBoxSearchMovie,
 * 5 GalvoVioSearchMovies.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final HostActivity screen;
    public final int kind;

    public QueryTextListener(HostActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (this.kind) {
            case 1:
                // screen must be the class that matches kind, or the cast throws
                // ClassCastException; the same holds in every branch.
                LokSearchMovie lok = (LokSearchMovie) this.screen;
                // The query is stored before the busy check, so the newest text is kept even when
                // the search does not restart now.
                lok.query = query;
                if (lok.searchView != null) {
                    lok.searchView.clearFocus();
                }
                // While a request runs, nothing is cleared, so the running request's items stay in
                // the list; lastSort, the list and the search restart only when no request is
                // running.
                if (!lok.requested) {
                    lok.lastSort = "";
                    lok.adapter.clearItems();
                    lok.searchMovies();
                }
                break;
            case 5:
                // MovieCallback kind 21 keeps the query, turns paging off and empties the list
                // before asking for the first page.
                new MovieCallback(21, this.screen, query).run();
                break;
            case 2:
                MovieBoxProSearchMovies mbp = (MovieBoxProSearchMovies) this.screen;
                mbp.query = query;
                if (mbp.searchView != null) {
                    mbp.searchView.clearFocus();
                }
                // The page goes back to 1 before the clear and the load, so loadSearchResults
                // fetches the first page of the new query.
                if (!mbp.requestInFlight) {
                    mbp.page = 1;
                    mbp.movieAdapter.clearItems();
                    mbp.loadSearchResults();
                }
                break;
            case 3:
                MovieHDSearchMovie hd = (MovieHDSearchMovie) this.screen;
                hd.query = query;
                if (hd.searchView != null) {
                    hd.searchView.clearFocus();
                }
                // This branch has no busy check; refreshSearch is called whatever state the screen
                // is in.
                MovieHDSearchMovie.refreshSearch(hd);
                break;
            case 4:
                OneBoxSearchMovie ob = (OneBoxSearchMovie) this.screen;
                ob.query = query;
                if (ob.searchView != null) {
                    ob.searchView.clearFocus();
                }
                if (!ob.searchInProgress) {
                    ob.page = 1;
                    // hasMorePages is cleared along with the page reset, so none of the old
                    // query's paging state carries over.
                    ob.hasMorePages = false;
                    ob.adapter.clearItems();
                    ob.loadSearchResults();
                }
                break;
            // A kind outside 1 to 5 fails at the first submit, not when the listener is built.
            default:
                throw new IllegalStateException("QueryTextListener: no search screen of kind " + this.kind);
        }
        // true tells SearchView the submit was handled, so it runs no default search action.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
