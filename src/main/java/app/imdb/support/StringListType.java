/*
 * Gson type token for List<String>; ImdbPageLoadCallback parses title-path arrays with it.
 */
package app.imdb.support;

import java.util.List;

public final class StringListType extends com.google.gson.reflect.TypeToken<List<String>> {
}
