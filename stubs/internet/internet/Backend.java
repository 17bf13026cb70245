/*
 * Answers every request in-process, by host, in place of real servers. On the backend host it
 * checks a signature over the POST JSON and then switches on its action. Other known hosts go to
 * Imdb, Media or a Service. Any unknown host not ending in .test gets a 302 to the backend. IMDb
 * credentials and the registration csrf token are new random values on every call. Images are
 * one-colour PNGs instead of real artwork.
 */
package internet;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the hosts the app calls: its backend (the link, device registration, update check,
 * database files), the IMDb token endpoint, API and GraphQL (Imdb), the streaming services' APIs
 * (OneBox, MoviesHd, MovieBoxPro, Lok, Galvovio), the media host (Media), the image host and the ad
 * host the ad-blocker probe asks. Every host it does not know answers as the hidden config link.
 */
public final class Backend {

    public static final String BACKEND_HOST = "backend.chd.test";
    public static final String API_URL = "http://" + BACKEND_HOST + "/v2/app";
    public static final String FILES_HOST = "files.chd.test";
    public static final String IMAGE_HOST = "img.chd.test";
    public static final String IMDB_AUTH_URL = "http://auth.imdb.chd.test/authentication/credentials/temporary/android";
    public static final String IMDB_API = "http://" + Imdb.HOST;
    public static final String IMDB_GRAPHQL = "http://" + Imdb.GRAPHQL_HOST + "/";
    /** The host of every stream, trailer and subtitle file the services and IMDb answers link to. */
    public static final String MEDIA_HOST = "media.chd.test";
    public static final String MEDIA_URL = "http://" + MEDIA_HOST;
    public static final String PLAYER_PACKAGE = "com.chd.player";
    public static final int PLAYER_VERSION = 12;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> databases = Catalogue.databases();
    private final Map<String, ImdbCredentials> issuedTokens = new ConcurrentHashMap<>();
    private final JsonObject config;
    private final Imdb imdb = new Imdb(this);
    private final Map<String, Service> services = new java.util.LinkedHashMap<>();

    /** When set, registration answers this lock (Info JSON: msg, url, code, ads) instead of the config. */
    public volatile String lockInfo;
    /** When set, the backend API answers as through a proxy whose origin is down (502, empty body); the link still answers. */
    public volatile boolean stopped;
    /** The version number the update check (action 4) answers. */
    public volatile int latestVersion = 195;

    /** Temporary IMDb credentials the token endpoint issued. */
    static final class ImdbCredentials {
        final String secretAccessKey;
        final String sessionToken;
        final long expires;

        ImdbCredentials(String secretAccessKey, String sessionToken, long expires) {
            this.secretAccessKey = secretAccessKey;
            this.sessionToken = sessionToken;
            this.expires = expires;
        }
    }

    /** A streaming service's stand-in API, on its own host. */
    interface Service {
        Internet.Response answer(Internet.Request request);
    }

    Backend() {
        config = buildConfig();
        services.put(Catalogue.apiHost("onebox"), new OneBox());
        services.put(Catalogue.apiHost("movieshd"), new MoviesHd());
        services.put(Catalogue.apiHost("showbox"), new MovieBoxPro());
        services.put(Catalogue.apiHost("loklok"), new Lok());
        services.put(Catalogue.apiHost("galvovio"), new Galvovio());
        services.put(Catalogue.apiHost("fenlavik"), new OlderServices.Fenlavik());
        services.put(Subscene.HOST, new Subscene());
    }

    /** Makes registration answer with a lock: LockPage shows msg and " #code". */
    public void lock(String msg, int code, String url, String ads) {
        JsonObject info = new JsonObject();
        info.addProperty("msg", msg);
        info.addProperty("url", url == null ? "" : url);
        info.addProperty("code", code);
        info.addProperty("ads", ads == null ? "" : ads);
        lockInfo = info.toString();
    }

    /** The live AppConfig JSON sent at registration; tests may change it. */
    public JsonObject config() {
        return config;
    }

    /** The database file served under name (services.db, main.db ...), or null. */
    public byte[] database(String name) {
        return databases.get(name);
    }

    /** The secret access key of an IMDb token this backend issued, for checking Core.imdbAuth signatures. */
    public String imdbSecret(String accessKeyId) {
        ImdbCredentials credentials = issuedTokens.get(accessKeyId);
        return credentials == null ? null : credentials.secretAccessKey;
    }

    ImdbCredentials imdbCredentials(String accessKeyId) {
        return issuedTokens.get(accessKeyId);
    }

    private JsonObject buildConfig() {
        JsonObject c = new JsonObject();
        JsonObject ads = new JsonObject();
        ads.addProperty("random_finish.", 10);
        ads.addProperty("random_selected.", 2);
        ads.add("unity.", obj("app_id.", "5012345", "banner_id.", "Banner_Android", "interstitial_id.", "Interstitial_Android"));
        ads.add("ironsource.", obj("app_id.", "1a2b3c4d5"));
        ads.add("vungle.", obj("app_id.", "63f0c2a1e4b0d5a6c7e8f901", "banner.", "BANNER-1234567", "interestitial.", "INTER-7654321"));
        ads.add("applovin.", obj("banner_id.", "3f9c2b7a1d4e5f60", "interstitial_id.", "8a7b6c5d4e3f2a10", "app_open_id.", "0c1d2e3f4a5b6c7d"));
        c.add("ad_config.", ads);
        c.addProperty("pvt_banner.", "");
        c.addProperty("pvt_dialog.", "");
        c.addProperty("website", "https://www.chd.test");
        JsonObject imdb = new JsonObject();
        imdb.add("config", obj("app_key", "4f833099-e4fe-4912-80f3-b1b169097914", "auth_url", IMDB_AUTH_URL, "api_version", "v1"));
        imdb.add("api", Imdb.apiConfig());
        imdb.add("graphql", Imdb.graphqlConfig());
        c.add("imdb", imdb);
        JsonObject player = new JsonObject();
        player.addProperty("name", "CHD Player");
        player.addProperty("pkg", PLAYER_PACKAGE);
        player.addProperty("ver", PLAYER_VERSION);
        c.add("player", player);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Map.Entry<String, byte[]> db : databases.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("url", "http://" + FILES_HOST + "/db/" + db.getKey());
            entry.addProperty("md5", Crypto.md5(db.getValue()));
            entry.addProperty("filename", db.getKey());
            entry.addProperty("version", 1);
            list.add(entry);
        }
        c.add("databases", list);
        return c;
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static String hostOf(String url) {
        return URI.create(url).getHost();
    }

    Internet.Response answer(Internet.Request request) {
        String host = request.url.getHost();
        String path = request.url.getPath();
        if (host == null) {
            return Internet.Response.text(400, "text/plain", "no host");
        }
        if (host.equals(BACKEND_HOST)) {
            if (stopped) {
                return Internet.Response.text(502, "text/plain", "");
            }
            return backend(request);
        }
        if (host.equals(FILES_HOST) && path.startsWith("/db/")) {
            byte[] file = databases.get(path.substring(4));
            return file == null ? Internet.Response.text(404, "text/plain", "not found")
                    : new Internet.Response(200, "application/octet-stream", file);
        }
        if (host.equals(IMAGE_HOST)) {
            return new Internet.Response(200, "image/png", png(path));
        }
        if (host.equals(hostOf(IMDB_AUTH_URL)) && request.method.equals("POST")) {
            return imdbToken(request);
        }
        if (host.equals(hostOf(Crypto.key("AD_PING_URL")))) {
            return Internet.Response.text(200, "text/plain", "ok");
        }
        if (host.equals(Imdb.HOST)) {
            return imdb.answer(request);
        }
        if (host.equals(Imdb.GRAPHQL_HOST)) {
            return imdb.graphql(request);
        }
        if (host.equals(MEDIA_HOST)) {
            return Media.answer(request);
        }
        Service service = services.get(host);
        if (service != null) {
            return service.answer(request);
        }
        if (host.equals(hostOf(config.get("website").getAsString()))) {
            return OlderServices.website();
        }
        if (host.endsWith(".test")) {
            // a service or API host of the config whose answers are not served here yet
            return Internet.Response.text(404, "text/plain", "not found");
        }
        // Any other host is the hidden config link: it points the app at its backend.
        return new Internet.Response(302, "text/plain", new byte[0]).header("Location", API_URL);
    }

    /** The backend API: a signed Post JSON, by action. */
    private Internet.Response backend(Internet.Request request) {
        if (!request.method.equals("POST")) {
            return new Internet.Response(302, "text/plain", new byte[0]).header("Location", API_URL);
        }
        JsonObject post;
        try {
            post = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return Internet.Response.text(400, "text/plain", "");
        }
        JsonElement sig = post.remove("signature");
        if (sig == null || !sig.isJsonPrimitive() || !Crypto.signature(gson.toJson(post)).equals(sig.getAsString())) {
            return Internet.Response.text(403, "text/plain", "");
        }
        int action = post.has("action") ? post.get("action").getAsInt() : 0;
        switch (action) {
            case 1:
                String uid = post.has("uid") && !post.get("uid").isJsonNull() ? post.get("uid").getAsString() : "";
                if (uid.isEmpty()) {
                    return Internet.Response.text(400, "text/plain", "");
                }
                String lock = lockInfo;
                if (lock != null) {
                    return Internet.Response.text(200, "application/json", lock);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "SUCCESS");
                answer.add("config", config);
                answer.addProperty("core", Crypto.hex(Crypto.hmac(Crypto.key("KEY_DEVICE").getBytes(StandardCharsets.UTF_8),
                        uid.getBytes(StandardCharsets.UTF_8))));
                answer.addProperty("api_url", API_URL);
                String token = randomHex(16);
                return Internet.Response.text(200, "text/plain", Crypto.sealConfig(token, answer.toString()))
                        .header("X-Csrf-Token", token);
            case 4:
                return Internet.Response.text(200, "text/plain", Integer.toString(latestVersion));
            case 7:
                return OlderServices.captchaPage(post);
            case 14:
                return OlderServices.chdSvrDetail(post);
            default:
                return Internet.Response.text(400, "text/plain", "");
        }
    }

    /** POST auth_url {"appKey": ...} -> {"resource": temporary credentials}. */
    private Internet.Response imdbToken(Internet.Request request) {
        String appKey = config.getAsJsonObject("imdb").getAsJsonObject("config").get("app_key").getAsString();
        try {
            JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
            if (!appKey.equals(body.get("appKey").getAsString())) {
                return Internet.Response.text(403, "application/json", "{\"message\":\"invalid app key\"}");
            }
        } catch (RuntimeException e) {
            return Internet.Response.text(400, "application/json", "{\"message\":\"bad request\"}");
        }
        String accessKeyId = "ASIA" + randomHex(8).toUpperCase();
        String secret = randomHex(20);
        String session = randomHex(48);
        Instant expires = Instant.now().plusSeconds(3600);
        issuedTokens.put(accessKeyId, new ImdbCredentials(secret, session, expires.toEpochMilli()));
        JsonObject resource = new JsonObject();
        resource.addProperty("@type", "imdb.api.authentication.credentials.temporary");
        resource.addProperty("accessKeyId", accessKeyId);
        resource.addProperty("expirationTimeStamp", expires.toString());
        resource.addProperty("secretAccessKey", secret);
        resource.addProperty("sessionToken", session);
        JsonObject answer = new JsonObject();
        answer.add("resource", resource);
        return Internet.Response.text(200, "application/json", answer.toString());
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Crypto.hex(b);
    }

    /** A 60x90 poster-shaped PNG of one colour worked out from the path. */
    static byte[] png(String path) {
        int w = 60, h = 90, rgb = path.hashCode() & 0x7f7f7f | 0x303030;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        int n = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
