package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import internet.Catalogue.Title;

/**
 * Stands in for the MovieBoxPro API (api.showbox.test/api/v2/): a form POST
 * data=base64(DataSub JSON)&appid&platform&version&medium, where DataSub carries md5(app_key), the
 * DataMain JSON sealed with DESede/CBC (key, iv) and verify = md5(md5(app_key) + key + sealed)
 * (mbp.MbpUtils). The stand-in checks the seal, the verify and the expiry, then answers the module
 * in plain JSON (com/lanlevik/services/movieboxpro/model).
 */
final class MovieBoxPro implements Backend.Service {

    /** The home features: type, name, movies or tv, order. */
    private static final String[][] FEATURES = {
            {"movie_hot", "Hot Movies", "movie", "hot"}, {"tv_hot", "Hot TV Shows", "tv", "hot"},
            {"movie_latest", "Latest Movies", "movie", "release_time"}, {"tv_latest", "Latest TV Shows", "tv", "release_time"},
            {"movie_top", "Top Rated", "movie", "imdb_rating"}};
    private static final String[] GENRES = {"", "Action", "Comedy", "Drama", "Horror", "Mystery"};

    @Override
    public Internet.Response answer(Internet.Request request) {
        if (!request.method.equals("POST") || !request.url.getPath().startsWith("/api/v2")) {
            return Internet.Response.text(404, "text/plain", "");
        }
        JsonObject main;
        try {
            main = open(request.params().get("data"));
        } catch (RuntimeException e) {
            return answer(Json.obj("code", -1, "msg", "bad request", "data", null));
        }
        if (main == null) {
            return answer(Json.obj("code", -2, "msg", "verify failed", "data", null));
        }
        if (OneBox.number(text(main, "expired_date")) * 1000L < System.currentTimeMillis()) {
            return answer(Json.obj("code", -3, "msg", "request expired", "data", null));
        }
        JsonObject out;
        switch (text(main, "module")) {
            case "Home_list_type_v5":
                out = home(main);
                break;
            case "Search5":
                out = list(search(text(main, "keyword")), main);
                break;
            case "Movie_detail":
                out = detail(Catalogue.byMid(OneBox.number(text(main, "mid"))), false);
                break;
            case "TV_detail_1":
                out = detail(Catalogue.byMid(OneBox.number(text(main, "tid"))), true);
                break;
            case "TV_episode":
                Title show = Catalogue.byMid(OneBox.number(text(main, "tid")));
                out = show == null || !show.tv ? null : Json.obj("code", 1, "msg", "success",
                        "data", episodes(show, OneBox.number(text(main, "season"))));
                break;
            case "Movie_downloadurl_v3":
            case "TV_downloadurl_v3":
                out = files(main);
                break;
            case "Movie_srt_list_v2":
            case "TV_srt_list_v2":
                out = subtitles(main);
                break;
            default:
                out = Json.obj("code", -4, "msg", "unknown module", "data", null);
                break;
        }
        return answer(out == null ? Json.obj("code", 0, "msg", "not found", "data", null) : out);
    }

    private static Internet.Response answer(JsonObject json) {
        return Json.answer(json);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The DataMain JSON of the data field, or null when its app key, verify or seal is wrong. */
    static JsonObject open(String data) {
        JsonObject sub = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String appKey = text(sub, "app_key");
        String sealed = text(sub, "encrypt_data");
        if (!appKey.equals(Crypto.md5(Crypto.key("MBP_APP_KEY")))
                || !text(sub, "verify").equals(Crypto.md5(appKey + Crypto.key("MBP_KEY") + sealed))) {
            return null;
        }
        String json = Crypto.decrypt("DESede/CBC/PKCS5Padding", "DESede", Crypto.key("MBP_KEY"), Crypto.key("MBP_IV"), sealed);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    private static JsonObject simple(Title t) {
        JsonObject o = Json.obj("id", t.mid, "mid", t.mid, "title", t.title, "poster", t.poster(), "poster_min", t.poster(),
                "year", t.year, "box_type", t.tv ? 2 : 1);
        if (t.tv) {
            o.addProperty("season_episode", "S" + t.seasons() + " E" + count(t, t.seasons()));
        }
        return o;
    }

    private static List<Title> select(boolean tv, String order, String genre) {
        List<Title> titles = new ArrayList<>();
        int g = OneBox.number(genre);
        for (Title t : Catalogue.TITLES) {
            if (t.tv == tv && (g <= 0 || g >= GENRES.length || t.hasGenre(GENRES[g]))) {
                titles.add(t);
            }
        }
        switch (order == null ? "" : order) {
            case "hot":
                titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
                break;
            case "imdb_rating":
                titles.sort(Comparator.comparingDouble((Title t) -> -t.rating));
                break;
            default:
                titles.sort(Comparator.comparing(Title::releaseDate).reversed());
                break;
        }
        return titles;
    }

    private static List<Title> search(String keyword) {
        List<Title> titles = new ArrayList<>();
        for (Title t : Catalogue.TITLES) {
            if (t.matches(keyword)) {
                titles.add(t);
            }
        }
        return titles;
    }

    private static JsonObject list(List<Title> titles, JsonObject main) {
        int page = Math.max(1, OneBox.number(text(main, "page")));
        int limit = OneBox.number(text(main, "pagelimit"));
        JsonArray list = new JsonArray();
        for (Title t : Catalogue.page(titles, page, limit > 0 ? limit : 15)) {
            list.add(simple(t));
        }
        return Json.obj("code", 1, "msg", "success", "data", list);
    }

    /** type all: the features; movie / tv: the filtered list; a feature's type: its list. */
    private static JsonObject home(JsonObject main) {
        String type = text(main, "type");
        if (type.equals("all")) {
            int limit = OneBox.number(text(main, "pagelimit"));
            JsonArray features = new JsonArray();
            for (String[] f : FEATURES) {
                JsonArray list = new JsonArray();
                for (Title t : Catalogue.page(select(f[2].equals("tv"), f[3], ""), 1, limit > 0 ? limit : 10)) {
                    list.add(simple(t));
                }
                features.add(Json.obj("type", f[0], "name", f[1], "ismore", 1, "list", list));
            }
            return Json.obj("code", 1, "msg", "success", "data", features);
        }
        if (type.equals("movie") || type.equals("tv")) {
            return list(select(type.equals("tv"), text(main, "orderby"), text(main, "genr")), main);
        }
        for (String[] f : FEATURES) {
            if (f[0].equals(type)) {
                return list(select(f[2].equals("tv"), f[3], ""), main);
            }
        }
        return null;
    }

    /** Episode e of season s came out on day e of month 3s of its show's year. */
    private static JsonObject episode(Title t, int season, int e) {
        return Json.obj("id", t.episodeId(season, e), "tid", t.mid, "season", season, "episode", e, "imdb_id", "",
                "title", "Episode " + e, "runtime", t.runtime, "thumbs", t.poster(), "thumbs_min", t.poster(),
                "synopsis", t.plot, "released", t.releaseDate(), "released_timestamp",
                java.time.LocalDate.of(t.year, season * 3, e).toEpochDay() * 86400L,
                "quality_tag", "1080p", "imdb_rating", String.valueOf(t.rating));
    }

    /** Episodes in a season: a show's last season runs 18, more than the view screen lists (15). */
    private static int count(Title t, int season) {
        return season == t.seasons() ? 18 : t.episodes();
    }

    private static JsonArray episodes(Title t, int season) {
        JsonArray list = new JsonArray();
        if (season >= 1 && season <= t.seasons()) {
            for (int e = 1; e <= count(t, season); e++) {
                list.add(episode(t, season, e));
            }
        }
        return list;
    }

    private static JsonObject detail(Title t, boolean tv) {
        if (t == null || t.tv != tv) {
            return null;
        }
        JsonArray recommend = new JsonArray();
        for (Title other : select(tv, "hot", "")) {
            if (other != t) {
                recommend.add(simple(other));
            }
        }
        JsonObject d = Json.obj("id", t.mid, "title", t.title, "year", t.year, "poster", t.poster(), "poster_min", t.poster(),
                "description", t.plot, "cats", String.join(",", t.genres).toLowerCase(), "imdb_id", t.imdbId,
                "imdb_rating", String.valueOf(t.rating), "runtime", t.runtime, "quality", Json.arr("1080p", "720p"),
                "quality_tag", "1080p", "released", t.releaseDate(), "content_rating", "PG-13", "box_type", tv ? 2 : 1,
                "recommend", recommend);
        if (tv) {
            JsonArray seasons = new JsonArray();
            for (int s = 1; s <= t.seasons(); s++) {
                seasons.add(s);
            }
            d.add("season", seasons);
            d.add("episode", episodes(t, 1));
            d.addProperty("season_episode", "S" + t.seasons() + " E" + count(t, t.seasons()));
        }
        return Json.obj("code", 1, "msg", "success", "data", d);
    }

    /** The title and episode a download or subtitle module names, as {mid, season, episode}, or null. */
    private static int[] target(JsonObject main) {
        boolean tv = text(main, "module").startsWith("TV_");
        Title t = Catalogue.byMid(OneBox.number(text(main, tv ? "tid" : "mid")));
        if (t == null || t.tv != tv) {
            return null;
        }
        if (!tv) {
            return new int[]{t.mid, 0, 0};
        }
        int season = OneBox.number(text(main, "season"));
        int episode = OneBox.number(text(main, "episode"));
        return season >= 1 && season <= t.seasons() && episode >= 1 && episode <= count(t, season)
                ? new int[]{t.mid, season, episode} : null;
    }

    private static JsonObject files(JsonObject main) {
        int[] target = target(main);
        if (target == null) {
            return null;
        }
        Title t = Catalogue.byMid(target[0]);
        String base = Backend.MEDIA_URL + "/showbox/" + t.mid + (target[1] > 0 ? "/s" + target[1] + "e" + target[2] : "");
        int[][] sizes = {{1920, 1080}, {1280, 720}, {854, 480}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < sizes.length; i++) {
            int h = sizes[i][1];
            String path = base + "/" + h + ".mp4";
            long bytes = Media.video(path.substring(Backend.MEDIA_URL.length())).length;
            list.add(Json.obj("fid", t.mid * 10 + i + target[1] * 1000 + target[2] * 100, "path", path,
                    "quality", h + "p", "format", "mp4", "size", String.format("%.1f KB", bytes / 1024.0),
                    "size_bytes", bytes, "width", sizes[i][0], "height", h, "fps", "24", "bitstream", (h * 4) + " Kbps"));
        }
        return Json.obj("code", 1, "msg", "success", "data", Json.obj("list", list));
    }

    private static JsonObject subtitles(JsonObject main) {
        int[] target = target(main);
        if (target == null) {
            return null;
        }
        String base = Backend.MEDIA_URL + "/showbox/" + target[0] + (target[1] > 0 ? "/s" + target[1] + "e" + target[2] : "")
                + "/sub/" + text(main, "fid");
        String[][] languages = {{"English", "en"}, {"Spanish", "es"}};
        JsonArray list = new JsonArray();
        int sid = target[0] * 10;
        for (String[] l : languages) {
            list.add(Json.obj("language", l[0], "subtitles", Json.arr(Json.obj("sid", sid++, "file_path", base + "/" + l[1] + ".srt",
                    "language", l[0], "point", "10"))));
        }
        return Json.obj("code", 1, "msg", "success", "data", Json.obj("list", list));
    }
}
