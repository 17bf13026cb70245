/*
 * Clears and reruns the current search of a GalvoVioSearchMovies screen as a coroutine body.
 * invoke builds a fresh instance bound to the same screen through create and calls invokeSuspend
 * directly, so the work runs synchronously. A reset only happens when query is non-null and token
 * is non-empty; a null query does nothing, and a null token with a query set throws.
 */
package app.callbacks;

import com.lanlevik.services.galvovio.activity.GalvoVioSearchMovies;

import continuation.ContinuationImpl;

import util.CoroutineResultUtils;

import kotlin.coroutines.Continuation;

import app.adapter.MoviesAdapter;

import kotlin.jvm.internal.Intrinsics;
import lang.NavState;
import function.CoroutineInvoker;
import kotlinx.coroutines.CoroutineScope;

public final class SearchResetCoroutine extends ContinuationImpl implements CoroutineInvoker {

    public final GalvoVioSearchMovies movies;

    public SearchResetCoroutine(GalvoVioSearchMovies movies, Continuation continuation) {
        super(continuation);
        this.movies = movies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.checkResult(obj);
        if (this.movies.query != null) {
            String str = this.movies.token;
            if (str != null) {
                boolean z;
                // z is true only for a non-empty token; an empty token returns without clearing or
                // requesting anything.
                if (str.length() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // The paging flag, the loaded items and the adapter's items and ids are all
                    // emptied, and the adapter is notified, before requestSearchPage, so the new
                    // results do not follow the old ones.
                    this.movies.hasMoreResults = false;
                    this.movies.loadedItems.clear();
                    MoviesAdapter adapter = this.movies.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.items.clear();
                    adapter.ids.clear();
                    adapter.notifyDataSetChanged();
                    this.movies.requestSearchPage();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
        }
        return NavState.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchResetCoroutine(this.movies, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchResetCoroutine coroutine = (SearchResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        // NavState.INSTANCE is typed here as kotlin.Unit and serves both as the argument to
        // invokeSuspend and as the result.
        kotlin.Unit unit = NavState.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
