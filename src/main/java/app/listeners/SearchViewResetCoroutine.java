/*
 * A coroutine body that restores a LokSearchMovie's search box and, when a saved query exists and
 * requested is clear, starts a fresh search. create copies the body for a new continuation. invoke
 * builds that copy and runs invokeSuspend once with NavState.INSTANCE. invokeSuspend does all its
 * work synchronously, with no suspension point, and returns NavState.INSTANCE.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.lanlevik.services.loklok.activity.LokSearchMovie;

import kotlin.coroutines.Continuation;

import adapter.content.ContentAdapter;

import lang.NavState;

import util.CoroutineResultUtils;

import function.CoroutineInvoker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewResetCoroutine extends h9.CoroutineBody implements CoroutineInvoker {
    public final LokSearchMovie searchMovie;

    public SearchViewResetCoroutine(LokSearchMovie lokSearchMovie, Continuation continuation) {
        super(continuation);
        this.searchMovie = lokSearchMovie;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchViewResetCoroutine(this.searchMovie, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchViewResetCoroutine searchViewResetCoroutine = (SearchViewResetCoroutine) create(obj, (Continuation) obj2);
        kotlin.Unit navState = NavState.INSTANCE;
        searchViewResetCoroutine.invokeSuspend(navState);
        return navState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        LokSearchMovie lokSearchMovie = this.searchMovie;
        SearchView searchView = lokSearchMovie.searchView;
        if (searchView != null) {
            // The view is expanded even when query is null, so in that case the search field opens
            // empty and nothing is searched.
            searchView.onActionViewExpanded();
        }
        String str = lokSearchMovie.query;
        if (str != null) {
            SearchView searchView2 = lokSearchMovie.searchView;
            if (searchView2 != null) {
                // Focus is cleared before setQuery, and setQuery's false argument fills in the
                // text without submitting it. No submit callback fires here, so searchMovies below
                // is the only search this body starts.
                searchView2.clearFocus();
            }
            SearchView searchView3 = lokSearchMovie.searchView;
            if (searchView3 != null) {
                searchView3.setQuery(str, false);
            }
            if (!lokSearchMovie.requested) {
                // lastSort is reset to empty and the adapter is cleared before searchMovies, so
                // results start from an empty list. If adapter was never set, the intrinsic throws
                // and no search starts.
                lokSearchMovie.lastSort = "";
                ContentAdapter contentAdapter = lokSearchMovie.adapter;
                if (contentAdapter != null) {
                    contentAdapter.clearItems();
                    lokSearchMovie.searchMovies();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        return NavState.INSTANCE;
    }
}
