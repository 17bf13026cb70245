/*
 * Stateless static helpers. Two of them append two strings to an existing builder and return its
 * full text, and one creates an IMDb detail row with only its title set.
 */
package app.imdb.support;

import com.lanlevik.services.imdb.model.MovieInfoDetailSub;

/**
 * Small string helpers of the IMDb screens: finishing a started StringBuilder with two more parts,
 * and starting one titled row of a detail group.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /**
     * Appends both parts to the builder and returns the whole text, e.g. ("param=nconst%3D", id,
     * "&template=...") gives "param=nconst%3D<id>&template=...".
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        // The builder is changed in place, so the caller's builder keeps both parts after the
        // call.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Same as appendAll: the builder's text followed by both parts.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return appendAll(builder, first, second);
    }

    /**
     * A detail row with the given title; the caller fills its description.
     */
    public static MovieInfoDetailSub createDetailSub(String title) {
        MovieInfoDetailSub sub = new MovieInfoDetailSub();
        sub.setTitle(title);
        return sub;
    }
}
