/*
 * Captures Map<String, ImdbSimpleTitle> as a Gson type for parsing generic JSON maps.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.ImdbSimpleTitle;

import java.util.Map;

public final class ImdbSimpleTitleMapToken extends com.google.gson.reflect.TypeToken<Map<String, ImdbSimpleTitle>> {
}
