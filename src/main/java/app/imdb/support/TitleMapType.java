/*
 * Gson type token for Map<String, ImdbSimpleTitle>, keeping key and value types.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.ImdbSimpleTitle;

import java.util.Map;

public final class TitleMapType extends com.google.gson.reflect.TypeToken<Map<String, ImdbSimpleTitle>> {
}
