/*
 * Coroutine body that puts the search screen's SearchView back into its expanded state. If a query
 * was saved, it shows that query again and reloads the results. It has no suspension points, so
 * once started it runs straight through.
 */
package app.imdb.support;

import androidx.appcompat.widget.SearchView;

import com.lanlevik.services.imdb.activity.ImdbSearchMovie;

import kotlinx.coroutines.CoroutineScope;
import function.CoroutineInvoker;
import kotlin.coroutines.Continuation;
import continuation.ContinuationImpl;
import util.CoroutineResultUtils;
import lang.NavState;

public final class SearchViewRestoreCoroutine extends ContinuationImpl implements CoroutineInvoker {
    public final ImdbSearchMovie searchMovie;

    /**
     * Makes a fresh instance through create with the given continuation and runs its body at once,
     * passing NavState.INSTANCE as the resumed value; that same value is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchViewRestoreCoroutine searchViewRestoreCoroutine = (SearchViewRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit result = NavState.INSTANCE;
        searchViewRestoreCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        ImdbSearchMovie imdbSearchMovie = this.searchMovie;
        SearchView searchView = imdbSearchMovie.searchView;
        if (searchView != null) {
            searchView.onActionViewExpanded();
        }
        String str = imdbSearchMovie.query;
        // Only a non-null saved query restores text: focus is cleared and the text is set with
        // submit false, so reload runs explicitly instead of a submit.
        if (str != null) {
            SearchView searchView2 = imdbSearchMovie.searchView;
            if (searchView2 != null) {
                searchView2.clearFocus();
            }
            SearchView searchView3 = imdbSearchMovie.searchView;
            if (searchView3 != null) {
                searchView3.setQuery(str, false);
            }
            ImdbSearchMovie.reload(imdbSearchMovie);
        }
        return NavState.INSTANCE;
    }

    public SearchViewRestoreCoroutine(ImdbSearchMovie imdbSearchMovie, Continuation continuation) {
        super(continuation);
        this.searchMovie = imdbSearchMovie;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchViewRestoreCoroutine(this.searchMovie, continuation);
    }
}
