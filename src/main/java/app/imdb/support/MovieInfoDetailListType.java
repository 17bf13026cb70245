/*
 * Gson type token for List<MovieInfoDetailSub>, keeping the element type at runtime.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.MovieInfoDetailSub;

import java.util.List;

public final class MovieInfoDetailListType extends com.google.gson.reflect.TypeToken<List<MovieInfoDetailSub>> {
}
