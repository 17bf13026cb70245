/*
 * Turns a service config JSON and the native core's key JSON into one helper, then builds
 * encrypted, signed request bodies from them. newData fills the shared fields, dataSub encrypts
 * and signs them, and encode renders the final body. The constructor sets valid only when the
 * config parses and the core parses with a cipher and ids; otherwise the empty defaults remain.
 * newData and dataSub read the core's ids and keys, which only a valid helper is shown to have
 * read.
 */
package mbp;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.services.movieboxpro.model.DataMain;
import com.lanlevik.services.movieboxpro.model.DataSub;
import com.lanlevik.services.movieboxpro.model.MBConfig;
import com.lanlevik.services.movieboxpro.model.MBCore;
import com.lanlevik.services.movieboxpro.model.MainConfig;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The MovieBoxPro service helper: its settings (MainConfig from the stored service config) and its
 * keys (MBCore from Core.mbCore()). Every API call posts one DataMain, wrapped by encode() in a
 * DataSub{app_key, verify, encrypt_data}: encrypt_data is the DataMain JSON under
 * DESede/CBC/PKCS5Padding (cipher key, 24 chars; iv, 8 chars), base64; app_key the md5 of the
 * cipher's app_key; verify the md5 of app_key + key + encrypt_data.
 */
public final class MbpUtils {

    public final Context context;

    public final Gson gson = new Gson();

    /** The whole service config (sort orders, genres, API settings). */
    public MainConfig mainConfig = new MainConfig();

    /** The API settings (api_url, app version, device names). */
    public MBConfig config = new MBConfig();

    /** The same API settings, under the other name the screens read. */
    public MBConfig settings = config;

    /** The ids and the cipher keys from the native core. */
    public MBCore core = new MBCore();

    /** Both the service config and the keys were read. */
    public boolean valid = false;

    public MbpUtils(Context context, String configJson) {
        this.context = context;
        try {
            // Gson gives null for null or empty input, which leaves every default in place.
            MainConfig parsedConfig = gson.fromJson(configJson, MainConfig.class);
            if (parsedConfig != null) {
                MBCore parsedCore = gson.fromJson(Core.INSTANCE.mbCore(), MBCore.class);
                // All four fields change together, and only after both parses pass, so a half-read
                // state is never kept; any parse exception has the same result.
                if (parsedCore != null && parsedCore.getCipher() != null && parsedCore.getMbid() != null) {
                    this.mainConfig = parsedConfig;
                    this.config = parsedConfig.getConfig();
                    this.settings = this.config;
                    this.core = parsedCore;
                    this.valid = true;
                }
            }
        } catch (Exception unused) {
        }
    }

    public final boolean isValid() {
        return valid;
    }

    /**
     * A DataMain carrying what every call sends: app id and version, device, the open udid and a
     * request expiry 12 hours ahead (epoch seconds). withUser also sends the user id.
     */
    public final DataMain newData(boolean withUser) {
        DataMain data = new DataMain();
        // A non-empty appidstr wins; otherwise the numeric appid is sent as text.
        data.setAppid(config.getAppidstr().length() > 0 ? config.getAppidstr() : String.valueOf(config.getAppid()));
        data.setApp_version(config.getAppVersion());
        data.setDevice_model(config.getDeviceModel());
        data.setDevice_name(config.getDeviceName());
        data.setOpen_udid(core.getMbid().getOpenUdid());
        if (withUser) {
            data.setUid(core.getMbid().getUid());
        }
        // The expiry is now plus 43,200 seconds: at 1,700,000,000 s it is 1,700,043,200.
        data.setExpired_date(String.valueOf(System.currentTimeMillis() / 1000 + 12 * 60 * 60));
        return data;
    }

    /**
     * Same result as newData, as are the two methods below it.
     */
    public final DataMain newDataMain(boolean withUser) {
        return newData(withUser);
    }

    public final DataMain buildMainData(boolean withUser) {
        return newData(withUser);
    }

    public final DataMain createDataMain(boolean withUser) {
        return newData(withUser);
    }

    /** The request wrapper of data: see the class comment. */
    public final DataSub dataSub(DataMain data) {
        String json = gson.toJson(data);
        String encrypted = encrypt(json);
        // The app key is sent only as its md5. verify ties the hashed app key, the raw cipher key
        // and the ciphertext together, so a change to any of them changes the signature.
        String appKey = md5(core.getCipher().getAppKey());
        DataSub sub = new DataSub();
        sub.setApp_key(appKey);
        sub.setEncrypt_data(encrypted);
        sub.setVerify(md5(appKey + core.getCipher().getKey() + encrypted));
        return sub;
    }

    /**
     * The body of a call: asJson gives the DataSub JSON itself; otherwise the form
     * "data=<base64 of the DataSub JSON>&appid=..&platform=android&version=..&medium=Website".
     */
    public final String encode(DataMain data, boolean asJson) {
        // Both forms start from the same DataSub JSON. The form variant base64-encodes it again
        // and URL-encodes the data and the appid, while the version is appended as it is.
        String json = gson.toJson(dataSub(data));
        if (asJson) {
            return json;
        }
        // NO_WRAP keeps the base64 on one line with no line breaks inside the form value.
        String packed = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "data=" + Uri.encode(packed)
                + "&appid=" + Uri.encode(data.getAppid())
                + "&platform=android"
                + "&version=" + config.getVersion()
                + "&medium=Website";
    }

    public final String buildBody(DataMain data, boolean asJson) {
        return encode(data, asJson);
    }

    public final String buildPayload(DataMain data, boolean asJson) {
        return encode(data, asJson);
    }

    /** DESede/CBC/PKCS5Padding with the core's key and iv, base64 (no wrap). */
    public final String encrypt(String text) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A failure here throws with its cause, while decrypt instead returns null.
            throw new IllegalStateException("MovieBoxPro request cannot be encrypted", e);
        }
    }

    /** The reverse of encrypt; null when the text does not open. */
    public final String decrypt(String data) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            // Decoding with DEFAULT also accepts base64 that was line-wrapped.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        // The UTF-8 bytes of the key and iv strings are used as they are. DESedeKeySpec needs at
        // least 24 key bytes, and the CBC iv must be 8 bytes, or init throws.
        byte[] key = core.getCipher().getKey().getBytes(StandardCharsets.UTF_8);
        byte[] iv = core.getCipher().getIv().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key)),
                new IvParameterSpec(iv));
        return cipher;
    }

    /** Lowercase hex md5 of the UTF-8 text, 32 digits. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zeros, so a digest that starts with byte 0x0a gives 31
            // digits, and the loop pads it back to 32.
            String hex = new BigInteger(1, digest).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
