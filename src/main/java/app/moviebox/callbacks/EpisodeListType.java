/*
 * Gson type token that keeps the List of Episode generic type.
 */
package app.moviebox.callbacks;

import com.lanlevik.services.movieboxpro.model.Episode;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class EpisodeListType extends TypeToken<List<Episode>> {
}
