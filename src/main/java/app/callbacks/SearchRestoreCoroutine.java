/*
 * Restores the search view of a GalvoVioSearchMovies screen: it expands the view and, when a query
 * is stored, clears focus and puts the query text back. invoke creates a fresh instance for the
 * same screen and runs invokeSuspend at once with the Unit value. Each use of searchView re-reads
 * the field and skips a null view, so a missing view makes that step a no-op rather than a
 * failure.
 */
package app.callbacks;

import androidx.appcompat.widget.SearchView;

import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;

import continuation.ContinuationImpl;

import util.CoroutineResultUtils;

import kotlin.coroutines.Continuation;

import lang.NavState;
import function.CoroutineInvoker;
import kotlinx.coroutines.CoroutineScope;

public final class SearchRestoreCoroutine extends ContinuationImpl implements CoroutineInvoker {

    public final GalvoVioSearchMovies movies;

    public SearchRestoreCoroutine(GalvoVioSearchMovies movies, Continuation continuation) {
        super(continuation);
        this.movies = movies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.checkResult(obj);
        GalvoVioSearchMovies movies = this.movies;
        SearchView searchView2 = movies.searchView;
        if (searchView2 != null) {
            // Expansion happens even when no query is stored, which leaves an empty, open field.
            searchView2.onActionViewExpanded();
        }

        String query = movies.query;
        if (query != null) {
            SearchView View1 = movies.searchView;
            if (View1 != null) {
                View1.clearFocus();
            }

            SearchView View2 = movies.searchView;
            if (View2 != null) {
                // submit is false, so the text is restored without submitting a new search.
                View2.setQuery(query, false);
            }
        }
        return NavState.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchRestoreCoroutine(movies, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchRestoreCoroutine coroutine = (SearchRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = NavState.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
