/*
 * Capitalises the first letter of a device name and leaves the rest of the name as it is.
 */
package support;

import java.util.Locale;

/** Text helpers for device names. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The text with its first letter in upper case (Kotlin's capitalize): "samsung" gives "Samsung". */
    public static String normalize(String text) {
        // A null text becomes an empty string and an empty one is returned as is, so callers never
        // get null back.
        if (text == null || text.length() == 0) {
            return text == null ? "" : text;
        }
        char first = text.charAt(0);
        // "1ab" and "Ab" fail this test and come back unchanged; Locale.ROOT makes the
        // upper-casing independent of the device locale.
        if (Character.isLowerCase(first)) {
            return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
        }
        return text;
    }
}
