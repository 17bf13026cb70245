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

/**
 * A streaming service's settings, made from the service's stored config (JSON), in one of two
 * shapes by constructor:
 * - MovieHD, s_2(config): e holds the MHDConfig, the keys come from the native core
 *   (Core.moviesHD(), MHDKey), b tells whether both were read; b() is the cipher of the API's
 *   answers, i(...) fills a request template;
 * - Loklok, s_2(context, config): f holds the LokConfig; e() gives the headers every request sends.
 */
public final class s_2 {

    /** MovieHD: config and keys were both read. */
    public boolean b;
    /** MovieHD: the MHDConfig (null for Loklok). */
    public Object e;
    /** Loklok: the LokConfig (null for MovieHD). */
    public Object f;
    private MHDKey key;

    public s_2(String config) {
        b1.a_2.e(config, "config");
        Gson gson = new Gson();
        this.e = new MHDConfig();
        this.key = new MHDKey();
        try {
            MHDConfig parsed = gson.fromJson(config, MHDConfig.class);
            if (parsed != null) {
                MHDKey keys = gson.fromJson(Core.INSTANCE.moviesHD(), MHDKey.class);
                if (keys != null && keys.getAppKey() != null && keys.getAppIv() != null) {
                    this.e = parsed;
                    this.key = keys;
                    this.b = true;
                }
            }
        } catch (Exception e) {
        }
    }

    public s_2(Context context, String config) {
        b1.a_2.e(context, "context");
        b1.a_2.e(config, "config");
        LokConfig parsed = null;
        try {
            parsed = new Gson().fromJson(config, LokConfig.class);
        } catch (Exception e) {
        }
        if (parsed == null) {
            parsed = new LokConfig();
        }
        // A config without a user agent sends the device's web view one.
        String userAgent = parsed.getUseragent();
        if (userAgent == null || userAgent.length() == 0) {
            try {
                parsed.setUseragent(WebSettings.getDefaultUserAgent(context));
            } catch (Exception e) {
            }
        }
        this.f = parsed;
    }

    /** MovieHD: the cipher of the API's answers (AES/CBC/PKCS5 with the app key and iv, base64 data). */
    public final DeCipher b() {
        DeCipher cipher = new DeCipher();
        cipher.setKey(this.key.getAppKey() == null ? "" : this.key.getAppKey());
        cipher.setIv(this.key.getAppIv() == null ? "" : this.key.getAppIv());
        cipher.setAlgo("AES");
        cipher.setModel("AES/CBC/PKCS5Padding");
        cipher.setUseData64(true);
        return cipher;
    }

    /** Loklok: the headers of the config, a copy each time. */
    public final Map<String, String> e() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        if (this.f != null && ((LokConfig) this.f).getHeaders() != null) {
            headers.putAll(((LokConfig) this.f).getHeaders());
        }
        return headers;
    }

    /**
     * MovieHD: template with its placeholders filled: TOKEN (when token is given), MOVIEID and
     * CHAPTERID (when above 0), SORT and QUERY (when given), GENRE (when not -1), PAGE (when above
     * 0), LIMIT (when not -1) and VERSION (the config's version).
     */
    public final String i(String template, String token, int movieId, int chapterId, String sort,
                          String query, int genre, int page, int limit) {
        b1.a_2.e(template, "template");
        String body = template;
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
        if (genre > -1) {
            body = body.replace("GENRE", String.valueOf(genre));
        }
        if (page > 0) {
            body = body.replace("PAGE", String.valueOf(page));
        }
        if (limit > -1) {
            body = body.replace("LIMIT", String.valueOf(limit));
        }
        String version = this.e == null ? null : ((MHDConfig) this.e).getVersion();
        if (version != null) {
            body = body.replace("VERSION", version);
        }
        return body;
    }

    /**
     * The service config: Loklok's LokConfig, or MovieHD's MHDConfig when there is no Loklok one.
     */
    public final Object getConfig() {
        return f != null ? f : e;
    }

    /**
     * The request headers of the Loklok config.
     */
    public final Map<String, String> headers() {
        return e();
    }
}
