package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import internet.Catalogue.Title;

/**
 * Stands in for the OneBox API (api.onebox.test): every call is a form POST of the config's body
 * templates (act=list|search|detail|stream, with the device id, name and the access token
 * OneBoxUtils makes of the device id); every answer is base64 AES/ECB/PKCS5 with key_post, and each
 * stream link inside is sealed again with key_stream (app.onebox.OneBoxUtils, OneBoxWatchMovie).
 */
final class OneBox implements Backend.Service {

    static final int PAGE_SIZE = 12;

    @Override
    public Internet.Response answer(Internet.Request request) {
        if (!request.method.equals("POST")) {
            return Internet.Response.text(405, "text/plain", "");
        }
        Map<String, String> p = request.params();
        if (!validToken(p.get("deviceid"), p.get("token"))) {
            return Internet.Response.text(401, "text/plain", "invalid token");
        }
        JsonObject answer;
        switch (p.getOrDefault("act", "")) {
            case "list":
                answer = list(p);
                break;
            case "search":
                answer = search(p);
                break;
            case "detail":
                answer = detail(number(p.get("id")));
                break;
            case "stream":
                answer = stream(number(p.get("id")), number(p.get("episode")));
                break;
            default:
                return Internet.Response.text(400, "text/plain", "unknown act");
        }
        if (answer == null) {
            return Internet.Response.text(404, "text/plain", "not found");
        }
        return Internet.Response.text(200, "text/plain",
                Crypto.encrypt("AES/ECB/PKCS5Padding", "AES", Crypto.key("ONEBOX_KEY_POST"), null, answer.toString()));
    }

    /**
     * The access token is base64(md5 hex of the device id), URI-encoded twice by the app and once
     * decoded by the form reading; the md5 may lack leading zeros (BigInteger hex).
     */
    static boolean validToken(String deviceId, String token) {
        if (deviceId == null || deviceId.isEmpty() || token == null) {
            return false;
        }
        try {
            String md5 = new String(Base64.getMimeDecoder().decode(Internet.Request.decode(token)), java.nio.charset.StandardCharsets.UTF_8).trim();
            return stripZeros(md5).equals(stripZeros(Crypto.md5(deviceId)));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String stripZeros(String hex) {
        int i = 0;
        while (i < hex.length() - 1 && hex.charAt(i) == '0') {
            i++;
        }
        return hex.substring(i);
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject category(List<Title> titles, int page) {
        JsonArray list = new JsonArray();
        for (Title t : Catalogue.page(titles, Math.max(page, 1), PAGE_SIZE)) {
            list.add(Json.obj("catalog_id", t.mid, "catalog_name", t.title, "catalog_icon", t.poster()));
        }
        int pages = (titles.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return Json.obj("totalrecord", titles.size(), "numpage", pages, "categories", list);
    }

    /** type movie|tvshow, sort 1 last update / 3 popular / 4 new release, filter a genre or -1. */
    private static JsonObject list(Map<String, String> p) {
        boolean tv = "tvshow".equals(p.get("type"));
        String filter = p.getOrDefault("filter", "-1");
        List<Title> titles = new ArrayList<>();
        for (Title t : Catalogue.TITLES) {
            if (t.tv == tv && (filter.equals("-1") || filter.equals("FILTER") || t.hasGenre(filter))) {
                titles.add(t);
            }
        }
        switch (number(p.get("sort"))) {
            case 3:
                titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
                break;
            case 4:
                titles.sort(Comparator.comparing(Title::releaseDate).reversed());
                break;
            default:
                titles.sort(Comparator.comparingInt((Title t) -> -(t.mid % 1000)));
                break;
        }
        return category(titles, number(p.get("page")));
    }

    private static JsonObject search(Map<String, String> p) {
        List<Title> titles = new ArrayList<>();
        for (Title t : Catalogue.TITLES) {
            if (t.matches(p.get("q"))) {
                titles.add(t);
            }
        }
        return category(titles, number(p.get("page")));
    }

    private static JsonObject detail(int id) {
        Title t = Catalogue.byMid(id);
        if (t == null) {
            return null;
        }
        JsonArray videos = new JsonArray();
        if (t.tv) {
            for (int s = 1; s <= t.seasons(); s++) {
                for (int e = 1; e <= t.episodes(); e++) {
                    videos.add(Json.obj("film_id", t.episodeId(s, e), "film_name", "Season " + s + " Episode " + e));
                }
            }
        } else {
            videos.add(Json.obj("film_id", t.mid * 100, "film_name", t.title + " (" + t.year + ")"));
        }
        return Json.obj("content", Json.arr(Json.obj("icon", t.poster(), "descrip", t.plot,
                "genres", String.join(", ", t.genres), "status", t.tv ? "Season " + t.seasons() : "Full HD",
                "imdb", String.valueOf(t.rating), "year", t.year)), "listvideos", videos);
    }

    private static JsonObject stream(int id, int filmId) {
        Title t = Catalogue.byMid(id);
        boolean known = t != null && (t.tv ? filmId / 100 == t.mid && filmId % 100 / 10 >= 1 && filmId % 100 / 10 <= t.seasons()
                && filmId % 10 >= 1 && filmId % 10 <= t.episodes() : filmId == t.mid * 100);
        if (!known) {
            return null;
        }
        JsonArray videos = new JsonArray();
        int seconds = t.runtime * 60;
        String[][] qualities = {{"22", "720"}, {"18", "360"}};
        for (String[] q : qualities) {
            String link = Backend.MEDIA_URL + "/onebox/" + t.mid + "/" + filmId + "/" + q[1] + ".mp4?itag=" + q[0]
                    + "&dur=" + seconds + ".000&mime=video/mp4";
            videos.add(Json.obj("film_link", Crypto.encrypt("AES/ECB/PKCS5Padding", "AES", Crypto.key("ONEBOX_KEY_STREAM"), null, link)));
        }
        return Json.obj("videos", videos);
    }

    static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
}
