/*
 * Gson type token capturing List<String> so generic lists can be deserialized.
 */
package app.action;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
}
