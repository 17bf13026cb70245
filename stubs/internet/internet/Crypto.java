package internet;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app backend's crypto: the Java twin of libCore's (src/main/c/crypto.c), with
 * the same keys, read from src/main/c/keys.h, so each key is written in one place only.
 */
public final class Crypto {

    private static Map<String, String> keys;

    private Crypto() {
    }

    /** The value of "#define NAME \"value\"" in keys.h (project dir = working dir, or -Dinternet.keys). */
    public static synchronized String key(String name) {
        if (keys == null) {
            Path file = Paths.get(System.getProperty("internet.keys", "src/main/c/keys.h"));
            Map<String, String> found = new HashMap<>();
            try {
                Matcher m = Pattern.compile("(?m)^#define\\s+(\\w+)\\s+\"([^\"]*)\"").matcher(Files.readString(file));
                while (m.find()) {
                    found.put(m.group(1), m.group(2));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
            }
            keys = found;
        }
        String value = keys.get(name);
        if (value == null) {
            throw new IllegalStateException("no key " + name + " in keys.h");
        }
        return value;
    }

    public static byte[] hmac(byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Core.signature: hex HMAC-SHA256(KEY_SIGNATURE, text). */
    public static String signature(String text) {
        return hex(hmac(utf8(key("KEY_SIGNATURE")), utf8(text)));
    }

    /** Core.imdbAuth(secretAccessKey, amzDate, url): base64 HMAC-SHA256(secret, date + "\n" + url). */
    public static String imdbSignature(String secretAccessKey, String amzDate, String url) {
        return Base64.getEncoder().encodeToString(hmac(utf8(secretAccessKey), utf8(amzDate + "\n" + url)));
    }

    /** MD5 of bytes as 32 lowercase hex digits (util.FileHashing's and the database md5 form). */
    public static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] keystreamXor(byte[] key, byte[] in) {
        byte[] out = new byte[in.length];
        byte[] block = null;
        for (int i = 0; i < in.length; i++) {
            if (i % 32 == 0) {
                int n = i / 32;
                block = hmac(key, new byte[]{'K', (byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
            }
            out[i] = (byte) (in[i] ^ block[i % 32]);
        }
        return out;
    }

    private static byte[] tag(byte[] key, byte[] cipher) {
        byte[] msg = new byte[cipher.length + 1];
        msg[0] = 'T';
        System.arraycopy(cipher, 0, msg, 1, cipher.length);
        return Arrays.copyOf(hmac(key, msg), 16);
    }

    /** Seals text for libCore: base64(text XOR keystream || tag16), key = HMAC(master, token). */
    public static String seal(String master, String token, String text) {
        byte[] key = hmac(utf8(master), utf8(token));
        byte[] cipher = keystreamXor(key, utf8(text));
        byte[] out = Arrays.copyOf(cipher, cipher.length + 16);
        System.arraycopy(tag(key, cipher), 0, out, cipher.length, 16);
        return Base64.getEncoder().encodeToString(out);
    }

    /** Opens what libCore (or seal) sealed; null when it does not open. */
    public static String open(String master, String token, String sealed) {
        byte[] in;
        try {
            in = Base64.getMimeDecoder().decode(sealed);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (in.length < 16) {
            return null;
        }
        byte[] key = hmac(utf8(master), utf8(token));
        byte[] cipher = Arrays.copyOf(in, in.length - 16);
        if (!MessageDigest.isEqual(tag(key, cipher), Arrays.copyOfRange(in, in.length - 16, in.length))) {
            return null;
        }
        return new String(keystreamXor(key, cipher), StandardCharsets.UTF_8);
    }

    /** The config answer for Core.decryptor under the X-Csrf-Token token. */
    public static String sealConfig(String token, String json) {
        return seal(key("KEY_CONFIG"), token, json);
    }

    /**
     * The player's side: the source address of a UrlStream that Core.streamUrls resolved (its query
     * ends in times=T&token=hex HMAC(HMAC(KEY_PLAYER, T), source)), when T is times and the token
     * holds; else null.
     */
    public static String openPlayerUrl(String url, String times) {
        Matcher m = Pattern.compile("(.*)[?&]times=(\\d+)&token=([0-9a-f]{64})").matcher(url);
        if (!m.matches() || !m.group(2).equals(times)) {
            return null;
        }
        byte[] key = hmac(utf8(key("KEY_PLAYER")), utf8(times));
        return MessageDigest.isEqual(utf8(hex(hmac(key, utf8(m.group(1))))), utf8(m.group(3))) ? m.group(1) : null;
    }

    /** Looks a key up like key(name), or null when keys.h has none of that name. */
    public static String optionalKey(String name) {
        try {
            return key(name);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** base64(cipher(text)) with a raw UTF-8 key (and iv, when not null): the services' answer ciphers. */
    public static String encrypt(String transformation, String algo, String key, String iv, String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(transformation);
            javax.crypto.SecretKey secret = algo.equals("DESede")
                    ? javax.crypto.SecretKeyFactory.getInstance("DESede").generateSecret(new javax.crypto.spec.DESedeKeySpec(utf8(key)))
                    : new SecretKeySpec(utf8(key), algo);
            if (iv == null) {
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secret);
            } else {
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secret, new javax.crypto.spec.IvParameterSpec(utf8(iv)));
            }
            return Base64.getEncoder().encodeToString(cipher.doFinal(utf8(text)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The inverse of encrypt, or null when the data does not open. */
    public static String decrypt(String transformation, String algo, String key, String iv, String data) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(transformation);
            javax.crypto.SecretKey secret = algo.equals("DESede")
                    ? javax.crypto.SecretKeyFactory.getInstance("DESede").generateSecret(new javax.crypto.spec.DESedeKeySpec(utf8(key)))
                    : new SecretKeySpec(utf8(key), algo);
            if (iv == null) {
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secret);
            } else {
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secret, new javax.crypto.spec.IvParameterSpec(utf8(iv)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** MD5 of UTF-8 text as 32 lowercase hex digits. */
    public static String md5(String text) {
        return md5(utf8(text));
    }

    /**
     * Galvovio's sealed fields: RSA/ECB/PKCS1Padding with the private half of GALVOVIO_SECRET_KEY
     * (keys.h GALVOVIO_PRIVATE_KEY, base64 PKCS#8), 117-byte plain blocks to 128-byte cipher blocks,
     * base64 of the joined blocks (GalvoVioClient.decryptRsa opens it with the public half). Null
     * when keys.h holds no private half.
     */
    public static String galvovioSeal(String text) {
        String pk = optionalKey("GALVOVIO_PRIVATE_KEY");
        if (pk == null) {
            return null;
        }
        try {
            java.security.PrivateKey key = java.security.KeyFactory.getInstance("RSA")
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(Base64.getDecoder().decode(pk)));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            byte[] plain = utf8(text);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < plain.length; i += 117) {
                out.writeBytes(cipher.doFinal(plain, i, Math.min(117, plain.length - i)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("GALVOVIO_PRIVATE_KEY does not load", e);
        }
    }
}
