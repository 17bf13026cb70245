/*
 * Casts each list item to the element type chosen by kind, which turns an untyped list into a
 * typed one.
 */
package mappers;

import com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL;
import com.lanlevik.services.movieboxpro.model.Episode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The element functions the MovieBoxPro callbacks hand to ListUtils.map, chosen by kind: 5 and 7
 * take the subtitles gathered for an episode or a movie (WatchLauncher) as SubtitleURL items, 6
 * takes the episodes of a season answer (ViewMoviesCallback) as Episode items. An item of another
 * type fails with a ClassCastException, which the callers' try blocks treat as a failed answer.
 */
public final class ListMapper extends Lambda implements Function1 {
    public final int kind;

    public ListMapper(int kind) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 6:
                return (Episode) item;
            // Every kind other than 6, not only 5 and 7, takes the SubtitleURL cast.
            default:
                return (SubtitleURL) item;
        }
    }
}
