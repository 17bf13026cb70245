/*
 * Coroutine body that reapplies a search screen's stored query. It always expands the search view;
 * when a query is set, it clears focus, writes the query into the view without submitting it,
 * resets paging to page 1, empties the adapter and reloads results. invoke builds a fresh instance
 * through create and runs invokeSuspend directly, and that body contains no suspension point. Both
 * invoke and invokeSuspend return NavState.INSTANCE.
 */
package app.moviebox.callbacks;

import androidx.appcompat.widget.SearchView;

import app.movie.ui.MovieListAdapter;

import com.lanlevik.services.movieboxpro.activity.MovieBoxProSearchMovies;

import continuation.ContinuationImpl;

import function.CoroutineInvoker;

import kotlin.coroutines.Continuation;

import util.CoroutineResultUtils;

import runtime.Checks;

import kotlinx.coroutines.CoroutineScope;

import lang.NavState;

public final class SearchQueryCoroutine extends ContinuationImpl implements CoroutineInvoker {
    public final MovieBoxProSearchMovies activity;

    public SearchQueryCoroutine(MovieBoxProSearchMovies movieBoxProSearchMovies, Continuation continuation) {
        super(continuation);
        this.activity = movieBoxProSearchMovies;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance bound to the same activity, so no state carries over
        // between invocations.
        return new SearchQueryCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        SearchQueryCoroutine searchQueryCoroutine = (SearchQueryCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        kotlin.Unit navState = NavState.INSTANCE;
        // The returned value is dropped, because invokeSuspend always returns the same
        // NavState.INSTANCE that invoke returns.
        searchQueryCoroutine.invokeSuspend(navState);
        return navState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried by the resumed result is raised here, before the activity is touched.
        CoroutineResultUtils.throwOnFailure(result);
        MovieBoxProSearchMovies movieBoxProSearchMovies = this.activity;
        SearchView searchView = movieBoxProSearchMovies.searchView;
        if (searchView != null) {
            searchView.onActionViewExpanded();
        }
        String str = movieBoxProSearchMovies.query;
        // With no stored query, the view is only expanded and nothing is searched.
        if (str != null) {
            SearchView focusedView = movieBoxProSearchMovies.searchView;
            if (focusedView != null) {
                focusedView.clearFocus();
            }
            SearchView queryView = movieBoxProSearchMovies.searchView;
            if (queryView != null) {
                // Passing false keeps setQuery from submitting, so loadSearchResults below starts
                // the only search.
                queryView.setQuery(str, false);
            }
            // Paging restarts at 1 and the adapter is cleared before loading, so new results are
            // not added after old ones.
            movieBoxProSearchMovies.page = 1;
            MovieListAdapter movieListAdapter = movieBoxProSearchMovies.movieAdapter;
            if (movieListAdapter != null) {
                movieListAdapter.clearItems();
                movieBoxProSearchMovies.loadSearchResults();
            } else {
                // A missing adapter ends in an exception here, and no search is loaded.
                Checks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return NavState.INSTANCE;
    }
}
