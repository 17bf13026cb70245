/*
 * Helper for the OneBox service. The constructor parses the service config JSON and a key JSON
 * from Core. getDeviceId and buildUrl derive a device id and an access token and keep them in
 * shared preferences. buildUrl then fills a request template's placeholders with paging, filter,
 * ids, device name and those two values. createCipher builds an AES DeCipher keyed by the post or
 * stream key.
 */
package app.onebox;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import util.SharedPrefs;

import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;
import com.lanlevik.services.onebox.model.OBConfig;
import com.lanlevik.services.onebox.model.OBKey;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import support.DimensionUtils;

import text.Charsets;
import text.StringUtils;

public final class OneBoxUtils {
    public OBConfig config;
    public OBKey key;

    public OneBoxUtils(String configString) {
        Intrinsics.checkNotNullParameter(configString, "configString");
        Gson gson = new Gson();
        this.config = new OBConfig();
        this.key = new OBKey();
        // config and key are replaced together only when both parse to non-null, so the fields
        // never mix a parsed config with a default key; any exception leaves both defaults.
        try {
            OBConfig config = gson.fromJson(configString, OBConfig.class);
            if (config != null) {
                OBKey key = gson.fromJson(Core.INSTANCE.oneBox(), OBKey.class);
                if (key != null) {
                    this.config = config;
                    this.key = key;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored onebox_uid, or on first call makes one from the first 15 characters of
     * the MD5 of a random UUID and saves it, so later calls return the same id.
     */
    public static String getDeviceId(Context context) {
        SharedPrefs helper = new SharedPrefs(context, 0);
        String uid = null;
        SharedPreferences prefs = helper.preferences;
        // Null preferences count as no stored id, so a fresh id is made.
        if (prefs != null) {
            uid = prefs.getString("onebox_uid", null);
        }
        if (uid != null) {
            return uid;
        }
        String randomUuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID().toString()");
        String deviceId = md5(randomUuid).substring(0, 15);
        Intrinsics.checkNotNullExpressionValue(deviceId, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        new SharedPrefs(context, 0).putString("onebox_uid", deviceId);
        return deviceId;
    }

    /**
     * Hex of the MD5 digest, read as an unsigned BigInteger; toString(16) drops leading zeros, so
     * a digest starting with byte 0x00 yields fewer than 32 digits before formatHash runs.
     */
    public static String md5(String input) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            String hex = new BigInteger(1, digest).toString(16);
            Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(\u2026yteArray())).toString(16)");
            return StringUtils.formatHash(hex);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as NoSuchAlgorithmException escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * type 0 selects keyPost and any other value keyStream; both use AES in ECB mode with PKCS5
     * padding and data64 on.
     */
    public final DeCipher createCipher(int type) {
        DeCipher cipher = new DeCipher();
        cipher.setKey(type == 0 ? this.key.getKeyPost() : this.key.getKeyStream());
        cipher.setAlgo("AES");
        cipher.setModel("AES/ECB/PKCS5Padding");
        cipher.setUseData64(true);
        return cipher;
    }

    /**
     * Each request placeholder is replaced only when its argument is set; unset ones stay in the
     * text. DEVICEID, DEVICENAME and ACCESS_TOKEN are always filled in last.
     */
    public final String buildUrl(Context context, String post, String type, int page, int total, int sort, String filter, String query, int movieId, int streamId, int cataId) {
        String url = post;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        String deviceId = getDeviceId(context);
        int zero = 0;
        SharedPrefs helper = new SharedPrefs(context, 0);
        String token = null;
        SharedPreferences prefs = helper.preferences;
        if (prefs != null) {
            token = prefs.getString("onebox_token", null);
        }
        // The token is made once and cached: the MD5 of the device id is Base64-encoded with flags
        // 0 (default, which ends in a line break), then URI-encoded twice, so '=' becomes %3D and
        // then %253D.
        if (token == null) {
            String hash = md5(OneBoxUtils.getDeviceId(context));
            Intrinsics.checkNotNullParameter(hash, "str");
            byte[] bytes = hash.getBytes(Charsets.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            String encoded = Base64.encodeToString(bytes, 0);
            // A null Base64 result is encoded as an empty string.
            String encodedToken = Uri.encode(encoded == null ? "" : encoded);
            Intrinsics.checkNotNullExpressionValue(encodedToken, "encode(deviceId)");
            token = Uri.encode(encodedToken);
            Intrinsics.checkNotNullExpressionValue(token, "encode(deviceId)");
            new SharedPrefs(context, 0).putString("onebox_token", token);
        }
        // The config's devicename is used unless Build.MANUFACTURER and MODEL are both non-empty.
        String devicename = this.config.getDevicename();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if ((manufacturer == null || manufacturer.length() == 0 ? 1 : 0) == 0 && (model == null || model.length() == 0 ? 1 : zero) == 0) {
            Intrinsics.checkNotNullExpressionValue(model, "model");
            Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
            // Case-sensitive prefix test: model 'Acme X' with maker 'Acme' uses the model alone,
            // while model 'X' with maker 'Acme' takes the long form ending in -(SDK-RELEASE);
            // spaces become dashes.
            if (model.startsWith(manufacturer)) {
                devicename = StringUtils.replace(DimensionUtils.normalize(model), " ", "-");
            } else {
                devicename = StringUtils.replace(DimensionUtils.normalize(manufacturer), " ", "-") + "-" + StringUtils.replace(DimensionUtils.normalize(model), " ", "-") + "-(" + Build.VERSION.SDK_INT + "-" + Build.VERSION.RELEASE + ")";
            }
        }
        // url starts as post, so with a null type the later replacements work on the raw template.
        if (type != null) {
            url = StringUtils.replace(post, "TYPE", type);
        }
        // Example: page 2, total 0 and sort 0 turn PAGE into 2 and TOTAL into 0 but leave SORT as
        // it is.
        if (page > 0) {
            url = StringUtils.replace(url, "PAGE", String.valueOf(page));
        }
        if (total > -1) {
            url = StringUtils.replace(url, "TOTAL", String.valueOf(total));
        }
        if (sort > 0) {
            url = StringUtils.replace(url, "SORT", String.valueOf(sort));
        }
        if (filter != null) {
            url = StringUtils.replace(url, "FILTER", filter);
        }
        if (query != null) {
            url = StringUtils.replace(url, "QUERY", query);
        }
        if (movieId > 0) {
            url = StringUtils.replace(url, "MOVIEID", String.valueOf(movieId));
        }
        if (streamId > 0) {
            url = StringUtils.replace(url, "STREAMID", String.valueOf(streamId));
        }
        if (cataId > 0) {
            url = StringUtils.replace(url, "CATAID", String.valueOf(cataId));
        }
        // Runs after the request fields, so these three placeholders are also replaced when they
        // arrive inside filter or query text.
        return StringUtils.replace(StringUtils.replace(StringUtils.replace(url, "DEVICEID", deviceId), "DEVICENAME", devicename), "ACCESS_TOKEN", token);
    }

    /** The service settings, under the name the screens read (= config). */
    public final OBConfig getService() {
        return this.config;
    }

    /** The cipher of type 0 (API answers, key_post) or 1 (stream links, key_stream): see createCipher. */
    public final DeCipher getCipher(int type) {
        return createCipher(type);
    }

    /** The search request body: buildUrl with the search template's placeholders. */
    public final String buildSearchUrl(Context context, String post, String type, int page, int total, int sort, String filter, String query, int movieId, int streamId, int cataId) {
        return buildUrl(context, post, type, page, total, sort, filter, query, movieId, streamId, cataId);
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown as it is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
