/*
 * The constructor used decides which fields are set. The one-argument form fills movieHdConfig and
 * key and leaves lokConfig null; the two-argument form fills only lokConfig. cipher() and
 * fillTemplate(...) read the first shape's fields, headers() reads the second's, and getConfig()
 * returns whichever config was set. Neither constructor throws on a bad config; each falls back to
 * an empty config object.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;
import com.lanlevik.services.loklok.model.LokConfig;
import com.lanlevik.services.moviehd.model.MHDConfig;
import com.lanlevik.services.moviehd.model.MHDKey;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A streaming service's settings, made from the service's stored config (JSON), in one of two
 * shapes by constructor:
 * - MovieHD, ServiceSettings(config): movieHdConfig holds the MHDConfig, the keys come from the
 *   native core (Core.moviesHD(), MHDKey), loaded tells whether both were read; cipher() is the
 *   cipher of the API's answers, fillTemplate(...) fills a request template;
 * - Loklok, ServiceSettings(context, config): lokConfig holds the LokConfig; headers() gives the
 *   headers every request sends.
 */
public final class ServiceSettings {

    /** MovieHD: config and keys were both read. */
    public boolean loaded;
    /** MovieHD: the MHDConfig (null for Loklok). */
    public Object movieHdConfig;
    /** Loklok: the LokConfig (null for MovieHD). */
    public Object lokConfig;
    /**
     * Null in the two-argument shape, so cipher() needs the one-argument shape.
     */
    private MHDKey key;

    public ServiceSettings(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        Gson gson = new Gson();
        // The defaults are set first, so in this shape config and key are never null, even when
        // loading fails.
        this.movieHdConfig = new MHDConfig();
        this.key = new MHDKey();
        try {
            MHDConfig parsed = gson.fromJson(config, MHDConfig.class);
            if (parsed != null) {
                MHDKey keys = gson.fromJson(Core.INSTANCE.moviesHD(), MHDKey.class);
                // Both key parts must be present. If the config parses but the keys do not, the
                // parsed config is dropped as well and loaded stays false.
                if (keys != null && keys.getAppKey() != null && keys.getAppIv() != null) {
                    this.movieHdConfig = parsed;
                    this.key = keys;
                    this.loaded = true;
                }
            }
        } catch (Exception e) {
        }
    }

    public ServiceSettings(Context context, String config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        LokConfig parsed = null;
        try {
            parsed = new Gson().fromJson(config, LokConfig.class);
        } catch (Exception e) {
        }
        // JSON that fails to parse also ends here, because the parse error is swallowed above.
        if (parsed == null) {
            parsed = new LokConfig();
        }
        // A config without a user agent sends the device's web view one.
        String userAgent = parsed.getUseragent();
        if (userAgent == null || userAgent.length() == 0) {
            try {
                // If reading the web view's agent throws, the agent is left as it was.
                parsed.setUseragent(WebSettings.getDefaultUserAgent(context));
            } catch (Exception e) {
            }
        }
        this.lokConfig = parsed;
    }

    /** MovieHD: the cipher of the API's answers (AES/CBC/PKCS5 with the app key and iv, base64 data). */
    public final DeCipher cipher() {
        DeCipher cipher = new DeCipher();
        // Null is never passed to the cipher; after a successful load both parts are present.
        cipher.setKey(this.key.getAppKey() == null ? "" : this.key.getAppKey());
        cipher.setIv(this.key.getAppIv() == null ? "" : this.key.getAppIv());
        cipher.setAlgo("AES");
        cipher.setModel("AES/CBC/PKCS5Padding");
        cipher.setUseData64(true);
        return cipher;
    }

    /** Loklok: the headers of the config, a copy each time. */
    public final Map<String, String> headers() {
        // A fresh map on each call, so callers may add headers without changing the config. It
        // keeps the config's header order.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        if (this.lokConfig != null && ((LokConfig) this.lokConfig).getHeaders() != null) {
            headers.putAll(((LokConfig) this.lokConfig).getHeaders());
        }
        return headers;
    }

    /**
     * MovieHD: template with its placeholders filled: TOKEN (when token is given), MOVIEID and
     * CHAPTERID (when above 0), SORT and QUERY (when given), GENRE (when not -1), PAGE (when above
     * 0), LIMIT (when not -1) and VERSION (the config's version).
     */
    public final String fillTemplate(String template, String token, int movieId, int chapterId, String sort,
                          String query, int genre, int page, int limit) {
        Intrinsics.checkNotNullParameter(template, "template");
        String body = template;
        // Each name is replaced everywhere it occurs, in this order. A skipped value leaves its
        // name in the text: "m=MOVIEID&p=PAGE" with movieId 42 and page 0 gives "m=42&p=PAGE".
        if (token != null) {
            body = body.replace("TOKEN", token);
        }
        if (movieId > 0) {
            body = body.replace("MOVIEID", String.valueOf(movieId));
        }
        if (chapterId > 0) {
            body = body.replace("CHAPTERID", String.valueOf(chapterId));
        }
        if (sort != null) {
            body = body.replace("SORT", sort);
        }
        if (query != null) {
            body = body.replace("QUERY", query);
        }
        // genre and limit accept 0, unlike movieId, chapterId and page, which need at least 1.
        if (genre > -1) {
            body = body.replace("GENRE", String.valueOf(genre));
        }
        if (page > 0) {
            body = body.replace("PAGE", String.valueOf(page));
        }
        if (limit > -1) {
            body = body.replace("LIMIT", String.valueOf(limit));
        }
        // In the two-argument shape there is no MHDConfig, so VERSION is left in place.
        String version = this.movieHdConfig == null ? null : ((MHDConfig) this.movieHdConfig).getVersion();
        if (version != null) {
            body = body.replace("VERSION", version);
        }
        return body;
    }

    /**
     * The service config: Loklok's LokConfig, or MovieHD's MHDConfig when there is no Loklok one.
     */
    public final Object getConfig() {
        return lokConfig != null ? lokConfig : movieHdConfig;
    }
}
