/*
 * Forwards to kotlin.text so Java code gets Kotlin's string behaviour; every call here passes
 * ignoreCase false, and formatHash goes through padZeros.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers as the app calls them from Java: replace all, trim, contains, split, pad. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text with every oldValue replaced by newValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        // Kotlin's trim drops every char that Char.isWhitespace accepts, Unicode spaces included,
        // and not only the chars up to ' ' that String.trim drops.
        return StringsKt.trim(text);
    }

    /** Whether text contains other (case-sensitive). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** Whether text starts with prefix (case-sensitive). */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** The pieces of text between the delimiters, empty pieces kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // The limit 0 means no limit, so "a,,b" split on "," gives "a", "" and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** A hex digest padded with leading zeros to 32 characters (BigInteger drops them). */
    public static String padZeros(String hex) {
        // A 31-digit hex string gets one leading '0'; a string of 32 or more characters comes back
        // unchanged.
        return StringsKt.padStart(hex, 32, '0');
    }

    /** Same as padZeros. */
    public static String formatHash(String hex) {
        return padZeros(hex);
    }
}
