/*
 * Talks to a remote service whose URL templates and app identity come from the JSON config given
 * to the constructor, while an RSA public key is parsed from Core.INSTANCE.galvoVio(). fetchToken
 * either returns a cached bearer token from shared preferences or requests a new one.
 * fetchEpisode, fetchSeason and requestDetail each fill a URL template, add the caller's token as
 * a bearer header and hand the parsed TBMain to a MainResultCallback or an inline listener. Every
 * request embeds the device uid that getUid creates and persists on first use. decryptRsa turns
 * Base64 RSA ciphertext back into UTF-8 text with the stored key.
 */
package app.galvovio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import androidx.appcompat.widget.SharedHelpers;

import util.SharedPrefs;

import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.services.galvovio.model.TBConfig;
import com.lanlevik.services.galvovio.model.TBKey;
import com.lanlevik.services.galvovio.model.TBMain;
import com.lanlevik.services.galvovio.model.TBSeason;
import com.lanlevik.services.galvovio.model.TBTv;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;

import network.HttpClient;
import network.RequestBuilder;

import app.callbacks.DispatchCallback;
import app.callbacks.WatchCallback;

import text.Charsets;
import text.StringUtils;

import http.HttpClientConfig;
import http.JsonRequestBody;

public final class GalvoVioClient {

    public final Context context;

    public final Gson gson;

    /**
     * Starts as an empty TBConfig and is replaced only together with key, when the constructor
     * parses both without error.
     */
    public TBConfig config = new TBConfig();

    public TBKey key = new TBKey();

    /**
     * True only after the constructor parsed a non-null config and key; no method here checks it
     * before sending requests.
     */
    public boolean ready = false;

    public final String decryptRsa(String data) {
        try {
            byte[] encrypted = Base64.decode(data, 0);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // The key text must be Base64 of an X.509 SubjectPublicKeyInfo encoding, so it yields
            // a public key, and decrypting with it recovers data produced with the matching
            // private key.
            byte[] keyBytes = Base64.decode(key.getSecretKey(), 0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));

            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, publicKey);
            int i = 0;
            byte[] result = new byte[0];

            // decrypt in 128-byte RSA blocks and append each plaintext chunk
            while (i < encrypted.length) {
                // Blocks are exactly 128 bytes, the ciphertext size for a 1024-bit key. The length
                // must be a multiple of 128: for 300 bytes, blocks at 0 and 128 decrypt, then end
                // 384 exceeds 300 and the check throws before any partial block is read.
                int end = i + 128;
                if (((end - i) | i | encrypted.length - end) < 0) {
                    throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + encrypted.length + ").");
                }
                byte[] block = Arrays.copyOfRange(encrypted, i, end);
                // doFinal returns the cipher to its initialised state, so the same cipher decrypts
                // each following block.
                byte[] decrypted = cipher.doFinal(block);
                int length = result.length;
                int length2 = decrypted.length;
                // Appends by allocating an array of the combined length and copying the new chunk
                // in after the existing bytes.
                byte[] merged = Arrays.copyOf(result, length + length2);
                System.arraycopy(decrypted, 0, merged, length, length2);
                result = merged;
                i = end;
            }

            // Empty input skips the loop and yields an empty string.
            return new String(result, Charsets.UTF_8);

        } catch (Throwable thrown) {
            // Bad Base64, a bad key or a padding error is rethrown as the original throwable
            // through sneakyThrow, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The six values fill the episode template in this order: episodeId, examId, package name, the
     * show's epid, device uid, version. Kind 0 reports a Watch, or null on any failure.
     */
    public final void fetchEpisode(final TBTv show, String episodeId, int examId, String token, final WatchCallback callback) {
        String fetchUrl;
        fetchUrl = config.getEpisodeUrl();

        String format = SharedHelpers.format(new Object[]{episodeId, examId, config.getPkgName(), show.getEpid(), getUid(), config.getVersion()},
                6, fetchUrl, "format(format, *args)");
        RequestBuilder request = new RequestBuilder(format);

        HttpClientConfig clientConfig = SharedHelpers.clientConfig(25);
        request.body = new JsonRequestBody(clientConfig);
        String userAgent;
        try {
            // The platform's http.agent property is preferred; the fixed string is used only when
            // the property is absent or reading it throws.
            userAgent = System.getProperty("http.agent");
            if (userAgent == null) {
                userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
            }
        } catch (Exception unused) {
            userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
        }
        request.userAgent = userAgent;
        // The token must be non-null, since String.concat throws NullPointerException on null.
        request.addHeader("Authorization", "Bearer ".concat(token));
        request.prepare();

        HttpClient client = new HttpClient(request);
        client.execute(TBMain.class, new MainResultCallback(callback, this, 0));
    }

    /**
     * Same flow as fetchEpisode, but the template order is id, episodeId, package name, uid,
     * version, then the season's ssId last; kind 1 delivers the season's TV list reversed, or an
     * empty list.
     */
    public final void fetchSeason(TBSeason showSeason, String id, int episodeId, String token, final DispatchCallback callback) {
        String fetchUrl;
        fetchUrl = config.getSeasonUrl();

        String format = SharedHelpers.format(new Object[]{id, episodeId, config.getPkgName(), getUid(), config.getVersion(), showSeason.getSsId()},
                6, fetchUrl, "format(format, *args)");
        RequestBuilder request = new RequestBuilder(format);

        HttpClientConfig clientConfig = SharedHelpers.clientConfig(25);
        request.body = new JsonRequestBody(clientConfig);
        String userAgent;
        try {
            userAgent = System.getProperty("http.agent");
            if (userAgent == null) {
                userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
            }
        } catch (Exception unused) {
            userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
        }
        request.userAgent = userAgent;
        request.addHeader("Authorization", "Bearer ".concat(token));
        request.prepare();

        HttpClient client = new HttpClient(request);
        client.execute(TBMain.class, new MainResultCallback(callback, this, 1));
    }

    public final void fetchToken(final DispatchCallback callback) {
        SharedPreferences preferences = new SharedPrefs(this.context, 0).preferences;
        // The stored expiry is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds; zero, meaning nothing stored, always forces a new request.
        long expired = preferences != null ? preferences.getLong("galvovio_token_expired", 0L) : 0L;
        if (expired != 0L && expired > System.currentTimeMillis()) {

            SharedPreferences tokenPreferences = new SharedPrefs(this.context, 0).preferences;
            String token = tokenPreferences != null ? tokenPreferences.getString("galvovio_token", null) : null;
            // A null or empty cached token also falls through to a fresh request, even when the
            // expiry is still in the future.
            if (token != null ? token.length() <= 0 ? false : true : false) {
                callback.onTokenReceived(token);
                return;
            }
        }

        String fetchUrl;
        fetchUrl = config.getGetTokenUrl();
        Object[] formatArgs = new Object[5];
        formatArgs[0] = config.getPkgName();
        formatArgs[1] = getUid();
        formatArgs[2] = config.getVersion();
        formatArgs[3] = config.getChannelCode();
        String model = Build.MODEL;
        // A null Build.MODEL is replaced by a fixed model name so the fifth template value is
        // never null.
        formatArgs[4] = model == null ? "SM-G965N" : model;

        String format = SharedHelpers.format(formatArgs, 5, fetchUrl, "format(format, *args)");
        RequestBuilder request = new RequestBuilder(format);

        HttpClientConfig clientConfig = SharedHelpers.clientConfig(25);
        request.body = new JsonRequestBody(clientConfig);
        String userAgent;
        try {
            userAgent = System.getProperty("http.agent");
            if (userAgent == null) {
                userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
            }
        } catch (Exception unused) {
            userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
        }
        request.userAgent = userAgent;
        // No Authorization header is added, because this request is the one that obtains the
        // bearer token.
        request.prepare();

        HttpClient client = new HttpClient(request);
        // Kind 2 takes MainResultCallback's default branch, which stores the token and its expiry
        // under the keys read above.
        client.execute(TBMain.class, new MainResultCallback(callback, this, 2));
    }

    /**
     * Returns the stored uid or creates one: the MD5 of a random UUID string, as hex from
     * BigInteger and passed through StringUtils.padZeros, then persisted for later calls.
     */
    public final String getUid() {
        try {
            Context context = this.context;
            String uuid = null;
            SharedPreferences preferences = new SharedPrefs(context, 0).preferences;
            // With null preferences nothing can be read back, so a new uid is generated on every
            // call.
            if (preferences != null) {
                uuid = preferences.getString("galvovio_uid", null);
            }
            if (uuid != null) {
                return uuid;
            }

            uuid = UUID.randomUUID().toString();
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            // BigInteger.toString(16) drops leading zero digits, so the hex can be shorter than 32
            // characters before padding.
            uuid = new BigInteger(1, digest).toString(16);
            uuid = StringUtils.padZeros(uuid);
            new SharedPrefs(context, 0).putString("galvovio_uid", uuid);

            return uuid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The device id the API knows this install by (the persisted uid). */
    public final String deviceId() {
        return getUid();
    }

    /** The episodes of a season (the season answer's tv list, newest last), to callback.onListLoaded. */
    public final void loadEpisodes(TBSeason season, String id, int tagId, String token, final DispatchCallback callback) {
        fetchSeason(season, id, tagId, token, callback);
    }

    /**
     * One title's detail: GET view_movies_url filled with id, content type (tagId), package name,
     * device id and version, with the bearer token; callback receives the TBMovies, or null when
     * the request fails or the answer does not parse.
     */
    public final void requestDetail(String id, int tagId, String token, final kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback) {
        String format = SharedHelpers.format(new Object[]{id, tagId, config.getPkgName(), deviceId(), config.getVersion()},
                5, config.getViewMoviesUrl(), "format(format, *args)");
        RequestBuilder request = new RequestBuilder(format);
        request.body = new JsonRequestBody(SharedHelpers.clientConfig(25));
        // This read of http.agent has no try/catch, so an exception from System.getProperty
        // propagates to the caller, unlike the other request methods.
        String userAgent = System.getProperty("http.agent");
        request.userAgent = userAgent != null ? userAgent : "Dalvik/2.1.0 (Linux; U; Android 9; SM-G965N Build/QP1A.190711.020)";
        request.addHeader("Authorization", "Bearer ".concat(token));
        request.prepare();
        new HttpClient(request).execute(TBMain.class, new com.androidnetworking.interfaces.ParsedRequestListener<TBMain>() {
            @Override
            public void onResponse(TBMain main) {
                Object movies = null;
                try {
                    String model = main == null ? null : main.model();
                    if (model != null) {
                        movies = gson.fromJson(model, com.lanlevik.services.galvovio.model.TBMovies.class);
                    }
                } catch (Exception unused) {
                }
                callback.invoke(movies);
            }

            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                callback.invoke(null);
            }
        });
    }

    public GalvoVioClient(final Context context, final String configJson) {
        this.context = context;
        this.gson = new Gson();

        // Any parse exception is swallowed, leaving the empty defaults and ready false; a valid
        // config with a key that parses to null also changes nothing.
        try {
            TBConfig parsedConfig = this.gson.fromJson(configJson, TBConfig.class);
            if (parsedConfig != null) {
                // The key is not taken from configJson. It comes from Core.INSTANCE.galvoVio().
                TBKey parsedKey = this.gson.fromJson(Core.INSTANCE.galvoVio(), TBKey.class);

                if (parsedKey != null) {
                    this.config = parsedConfig;
                    this.key = parsedKey;
                    this.ready = true;
                }
            }
        } catch (Exception unused) {

        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
