package app.moviebox.callbacks;

import com.lanlevik.services.movieboxpro.model.Episode;

import java.util.List;

import json.GsonTypeToken;

/**
 * Carries the generic type List<Episode> so Gson can deserialize a JSON array into that list type.
 */
public final class EpisodeListType extends GsonTypeToken<List<Episode>> {
}
