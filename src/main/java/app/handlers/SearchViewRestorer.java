/*
 * A coroutine body that restores the MovieHD search screen's SearchView and runs the saved search
 * again. invoke creates a new instance bound to the same activity through create, then drives it
 * once with Unit. The body expands the SearchView; when a query exists, it clears focus, puts the
 * query back and calls refreshSearch.
 */
package app.handlers;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;

import com.lanlevik.services.moviehd.activity.MovieHDSearchMovie;

import h9.CoroutineBody;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewRestorer extends CoroutineBody implements Function2<Object, Object, Object> {

    public final MovieHDSearchMovie activity;

    public SearchViewRestorer(MovieHDSearchMovie movieHDSearchMovie, Continuation continuation) {
        super(continuation);
        this.activity = movieHDSearchMovie;
    }

    public final Object invoke(Object obj, Object obj2) {
        SearchViewRestorer searchViewRestorer = (SearchViewRestorer) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        searchViewRestorer.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchViewRestorer(this.activity, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        MovieHDSearchMovie movieHDSearchMovie = this.activity;
        SearchView searchView = movieHDSearchMovie.searchView;
        if (searchView != null) {
            searchView.onActionViewExpanded();
        }
        String str = movieHDSearchMovie.query;
        // A null query leaves the view expanded and empty with no search, while an empty non-null
        // string still triggers a refresh.
        if (str != null) {
            SearchView searchView2 = movieHDSearchMovie.searchView;
            if (searchView2 != null) {
                searchView2.clearFocus();
            }
            SearchView searchView3 = movieHDSearchMovie.searchView;
            if (searchView3 != null) {
                // Passing false stops setQuery from submitting, so the search runs once, through
                // refreshSearch.
                searchView3.setQuery(str, false);
            }
            MovieHDSearchMovie.refreshSearch(movieHDSearchMovie);
        }
        return Unit.INSTANCE;
    }
}
