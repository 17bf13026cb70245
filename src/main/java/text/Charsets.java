/*
 * Names UTF-8 for the callers that import these constants; UTF_8 and DEFAULT hold the same Charset
 * instance, so either one gives identical bytes.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets the code names (Kotlin's Charsets under the name the callers import). */
public final class Charsets {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** The charset String.getBytes() takes in Kotlin when none is named. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
