package app.action;

import app.reflect.GsonTypeToken;

import java.util.List;

/**
 * Subclass keeps the List<String> type argument readable at runtime despite erasure.
 */
public final class StringListToken extends GsonTypeToken<List<String>> {
}
