/*
 * Gson type token for List<IdRelease>, keeping the element type for parsing.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.IdRelease;

import java.util.List;

public final class IdReleaseListType extends com.google.gson.reflect.TypeToken<List<IdRelease>> {
}
