package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import internet.Catalogue.Title;

/**
 * Stands in for the Galvovio API (api.galvovio.test/api/...): a bearer token per device uid, then
 * category pages and feeds (paged by LOADMORE: false starts a listing, true gives the next batch of
 * the same listing for that uid), search, a title, related titles, a season's episodes and an
 * episode's files. Answers are {"model": ...} (search: {"model": [{"model": [...]}]}); poster
 * covers, file and subtitle URLs inside are sealed with the private RSA half of the app's key
 * (Crypto.galvovioSeal; GalvoVioClient.decryptRsa opens them).
 */
final class Galvovio implements Backend.Service {

    private static final int BATCH = 4;
    private static final long TOKEN_LIFE = 6 * 3600 * 1000L;

    /** token -> expiry (ms). */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** uid + listing -> items already sent. */
    private final Map<String, Integer> cursors = new ConcurrentHashMap<>();

    /** The service's id of a title (the galvovio_main.db mid). */
    static String movieId(Title t) {
        return "gv" + t.mid;
    }

    private static Title title(String id) {
        if (id == null || !id.startsWith("gv")) {
            return null;
        }
        return Catalogue.byMid(OneBox.number(id.substring(2).split("-")[0]));
    }

    @Override
    public Internet.Response answer(Internet.Request request) {
        if (Crypto.optionalKey("GALVOVIO_PRIVATE_KEY") == null) {
            return Internet.Response.text(503, "text/plain", "stand-in has no GALVOVIO_PRIVATE_KEY in keys.h");
        }
        String[] p = request.url.getPath().split("/");
        Map<String, String> q = request.params();
        if (p.length < 3 || !p[1].equals("api")) {
            return Internet.Response.text(404, "text/plain", "not found");
        }
        String uid = q.getOrDefault("uid", "");
        if (p[2].equals("token")) {
            if (uid.isEmpty() || !"com.galvovio.test".equals(q.get("pkg"))) {
                return model(Json.obj("code", 401, "message", "unknown client"));
            }
            String token = Crypto.hex(Crypto.hmac(uid.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    Long.toString(System.nanoTime()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            long expires = System.currentTimeMillis() + TOKEN_LIFE;
            tokens.put(token, expires);
            return model(Json.obj("accessToken", token, "expiresAt", expires, "tokenType", "Bearer"));
        }
        String auth = request.header("authorization");
        Long expires = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7));
        if (expires == null || expires < System.currentTimeMillis()) {
            return Json.error(401, "invalid token");
        }
        boolean more = "true".equals(q.get("loadMore"));
        switch (p[2]) {
            case "page":
                if (p.length < 4) {
                    break;
                }
                int page = OneBox.number(p[3]);
                List<Title> titles = select(page == 1 || page == 3 ? Boolean.FALSE : Boolean.TRUE,
                        page >= 3 ? "Comedy" : q.get("genre"), q.get("sort"));
                return model(Json.obj("entities", batch(uid + "|page|" + page + "|" + q.get("sort") + "|" + q.get("genre"), titles, more)));
            case "feed":
                if (p.length < 4) {
                    break;
                }
                int feed = OneBox.number(p[3]);
                List<Title> feedTitles = select(feed >= 3, null, feed % 2 == 1 ? "popular" : "latest");
                return model(Json.obj("entities", batch(uid + "|feed|" + feed, feedTitles, more)));
            case "search":
                List<Title> found = new ArrayList<>();
                for (Title t : Catalogue.TITLES) {
                    if (t.matches(q.get("q"))) {
                        found.add(t);
                    }
                }
                return Json.answer(Json.obj("model", Json.arr(Json.obj("model", batch(uid + "|search|" + q.get("q"), found, more)))));
            case "movie": {
                Title t = p.length < 4 ? null : title(p[3]);
                if (t == null || OneBox.number(q.get("tagId")) != (t.tv ? 2 : 1)) {
                    break;
                }
                JsonObject movie = movie(t, true);
                if (t.tv) {
                    movie.add("tvList", episodes(t, 1));
                } else {
                    files(movie, t, movieId(t));
                }
                return model(movie);
            }
            case "related": {
                Title t = p.length < 5 ? null : title(p[4]);
                if (t == null) {
                    break;
                }
                JsonArray like = new JsonArray();
                for (Title other : select(t.tv, null, "popular")) {
                    if (other != t) {
                        like.add(movie(other, false));
                    }
                }
                return model(Json.obj("channels", Json.arr(Json.obj("title", "You May Also Like", "model", like))));
            }
            case "season": {
                Title t = p.length < 4 ? null : title(p[3]);
                String ssId = q.getOrDefault("ssId", "");
                int season = ssId.startsWith(movieId(t == null ? Catalogue.TITLES.get(0) : t) + "-s")
                        ? OneBox.number(ssId.substring(ssId.lastIndexOf('s') + 1)) : 0;
                if (t == null || !t.tv || season < 1 || season > t.seasons()) {
                    break;
                }
                JsonObject movie = movie(t, false);
                movie.addProperty("ssId", ssId);
                movie.add("tvList", episodes(t, season));
                return model(movie);
            }
            case "episode": {
                Title t = p.length < 4 ? null : title(p[3]);
                String epid = q.getOrDefault("epid", "");
                if (t == null || !t.tv || !epid.matches(movieId(t) + "-s[0-9]+e[0-9]+")) {
                    break;
                }
                int season = OneBox.number(epid.substring(epid.indexOf("-s") + 2, epid.lastIndexOf('e')));
                int episode = OneBox.number(epid.substring(epid.lastIndexOf('e') + 1));
                if (season < 1 || season > t.seasons() || episode < 1 || episode > count(t, season)) {
                    break;
                }
                // a series' episode: its seasons and the season's episodes, from which the app names it
                JsonObject movie = movie(t, true);
                movie.addProperty("epid", epid);
                movie.add("tvList", episodes(t, season));
                files(movie, t, epid);
                return model(movie);
            }
            default:
                break;
        }
        return model(Json.obj("code", 404, "message", "not found"));
    }

    private static Internet.Response model(JsonObject model) {
        return Json.answer(Json.obj("model", model));
    }

    /** Titles (tv true/false, or both when null) of a genre (null/all = every genre), by sort popular|latest|rating. */
    private static List<Title> select(Boolean tv, String genre, String sort) {
        List<Title> titles = new ArrayList<>();
        for (Title t : Catalogue.TITLES) {
            if ((tv == null || t.tv == tv) && (genre == null || genre.isEmpty() || genre.equals("all") || t.hasGenre(genre))) {
                titles.add(t);
            }
        }
        if ("latest".equals(sort)) {
            titles.sort(Comparator.comparing(Title::releaseDate).reversed());
        } else if ("rating".equals(sort)) {
            titles.sort(Comparator.comparingDouble((Title t) -> -t.rating));
        } else {
            titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
        }
        return titles;
    }

    /** The next batch of a listing for this client: from the start unless more. */
    private JsonArray batch(String listing, List<Title> titles, boolean more) {
        int from = more ? cursors.getOrDefault(listing, 0) : 0;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(titles.size(), from + BATCH); i++) {
            list.add(movie(titles.get(i), false));
        }
        cursors.put(listing, Math.min(titles.size(), from + BATCH));
        return list;
    }

    private static JsonObject movie(Title t, boolean full) {
        JsonObject o = Json.obj("id", movieId(t), "title", t.title, "year", t.year, "tagId", t.tv ? 2 : 1,
                "type", t.tv ? "TV" : "FILM", "newsType", t.tv ? "TV" : "FILM", "genre", String.join(",", t.genres),
                "score", String.valueOf(t.rating), "country", "United States", "quality", "HD",
                "thumbnailUrl", t.poster(), "covers", Json.obj("vUrl", Crypto.galvovioSeal(t.poster())),
                "plays", t.votes * 3, "runTime", t.runtime * 60L, "extensionType", "");
        if (full) {
            o.addProperty("summary", t.plot);
            o.addProperty("content", t.plot);
            if (t.tv) {
                JsonArray seasons = new JsonArray();
                for (int s = 1; s <= t.seasons(); s++) {
                    seasons.add(Json.obj("ssId", movieId(t) + "-s" + s, "ssName", "Season " + s));
                }
                o.add("season", seasons);
                o.addProperty("ssId", movieId(t) + "-s1");
                o.addProperty("episodes", String.valueOf(t.episodes() * (t.seasons() - 1) + count(t, t.seasons())));
            }
        }
        return o;
    }

    /**
     * Episodes in a season: a show's last season runs 12, more than the view screen lists (10);
     * Small Hours' runs 120, more than the view hands the more-episodes screen (under 100).
     */
    private static int count(Title t, int season) {
        return season < t.seasons() ? t.episodes() : t.mid == 60903 ? 120 : 12;
    }

    private static JsonArray episodes(Title t, int season) {
        JsonArray list = new JsonArray();
        for (int e = 1; e <= count(t, season); e++) {
            list.add(Json.obj("epid", movieId(t) + "-s" + season + "e" + e, "title", "Episode " + e));
        }
        return list;
    }

    /** downloadList (mp4) and playList (HLS) of sealed URLs, and the sealed subtitle tracks. */
    private static void files(JsonObject movie, Title t, String fileId) {
        String base = Backend.MEDIA_URL + "/galvovio/" + fileId;
        movie.add("downloadList", Json.arr(Json.obj("type", "URL", "url", Crypto.galvovioSeal(base + "/720.mp4")),
                Json.obj("type", "URL", "url", Crypto.galvovioSeal(base + "/480.mp4"))));
        movie.add("playList", Json.arr(Json.obj("type", "URL", "url", Crypto.galvovioSeal(base + "/master.m3u8"))));
        movie.add("tracks", Json.arr(Json.obj("label", "English", "url", Crypto.galvovioSeal(base + "/en.vtt")),
                Json.obj("label", "French", "url", Crypto.galvovioSeal(base + "/fr.srt"))));
    }
}
