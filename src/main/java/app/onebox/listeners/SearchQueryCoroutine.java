/*
 * Coroutine body for the OneBoxSearchMovie screen that expands its search view and, when a query
 * is already stored, shows it there and starts a fresh search from page one. invoke builds a new
 * instance for the given scope and continuation and runs invokeSuspend at once; the body has no
 * suspension points, so it finishes in that one call.
 */
package app.onebox.listeners;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;

import com.lanlevik.services.onebox.activity.OneBoxSearchMovie;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.movie.ui.MovieListAdapter;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineResultUtils;

import internal.Intrinsics;

public final class SearchQueryCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final OneBoxSearchMovie this$0;

    @Override
    public final Object invoke(Object object, Object object2) {
        // create only binds the continuation to a new instance sharing the same activity; the
        // scope is not kept.
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the incoming value wraps a failure, before any UI is touched.
        CoroutineResultUtils.throwOnFailure(object);
        OneBoxSearchMovie activity = this.this$0;
        SearchView searchView = activity.searchView;
        if (searchView != null) {
            searchView.onActionViewExpanded();
        }
        String query = activity.query;
        if (query != null) {
            SearchView searchView1 = activity.searchView;
            if (searchView1 != null) {
                searchView1.clearFocus();
            }
            SearchView searchView2 = activity.searchView;
            if (searchView2 != null) {
                // Passing false fills the field without submitting it, so the search is started
                // below rather than by the view's submit handling.
                searchView2.setQuery(query, false);
            }
            // Skipped while a search is running so an in-flight load is not reset; otherwise page
            // is rewound to 1 and old items cleared before loadSearchResults fetches the first
            // page.
            if (!activity.searchInProgress) {
                activity.page = 1;
                MovieListAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.clearItems();
                activity.loadSearchResults();
            }
        }
        return Unit.INSTANCE;
    }

    public SearchQueryCoroutine(OneBoxSearchMovie oneBoxSearchMovie, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.this$0 = oneBoxSearchMovie;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SearchQueryCoroutine(this.this$0, continuation);
    }
}
