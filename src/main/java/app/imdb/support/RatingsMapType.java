/*
 * Gson type token for Map<String, MainRatings>, keeping key and value types.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.MainRatings;

import java.util.Map;

public final class RatingsMapType extends com.google.gson.reflect.TypeToken<Map<String, MainRatings>> {
}
