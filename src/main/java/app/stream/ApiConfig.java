/*
 * Holds a base URL decoded once from Base64 when the class loads, with an empty-string fallback.
 */
package app.stream;

import android.util.Base64;

/**
 * Flag 0 to Base64.decode is Base64.DEFAULT, and the decoded bytes are read as UTF-8.
 */
public abstract class ApiConfig {
    public static final String baseUrl;
    static {
        byte[] decoded = Base64.decode("aHR0cHM6Ly9jeXJvc2VoZC5wYWdlLmxpbmsvY2hkMTkz", 0);
        baseUrl = decoded != null ? new String(decoded, kotlin.text.Charsets.UTF_8) : "";
    }
}
