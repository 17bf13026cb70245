package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import internet.Catalogue.Title;

/**
 * Stands in for the MovieHD API (api.movieshd.test): form POSTs of the config's templates
 * (androidx.emoji2.text.ServiceSettings.fillTemplate) to /v2/movies, /v2/tvshows (list, or search with keyword),
 * /v2/detail and /v2/stream, each carrying the token stored in config_services.db; every answer is
 * base64 AES/CBC/PKCS5 with the app key and iv (ServiceSettings.cipher()).
 */
final class MoviesHd implements Backend.Service {

    /** The config's genres, by the number the app sends (0 = all). */
    private static final String[] GENRES = {"", "Action", "Comedy", "Drama", "Horror", "Mystery", "Crime"};

    @Override
    public Internet.Response answer(Internet.Request request) {
        if (!request.method.equals("POST")) {
            return Internet.Response.text(405, "text/plain", "");
        }
        Map<String, String> p = request.params();
        if (!Catalogue.MHD_TOKEN.equals(p.get("token"))) {
            return Internet.Response.text(401, "text/plain", "invalid token");
        }
        JsonObject answer;
        switch (request.url.getPath()) {
            case "/v2/movies":
            case "/v2/tvshows":
                answer = films(p, request.url.getPath().endsWith("tvshows"));
                break;
            case "/v2/detail":
                answer = detail(OneBox.number(p.get("id")));
                break;
            case "/v2/stream":
                answer = stream(OneBox.number(p.get("chapter")));
                break;
            default:
                return Internet.Response.text(404, "text/plain", "not found");
        }
        if (answer == null) {
            return Internet.Response.text(404, "text/plain", "not found");
        }
        return Internet.Response.text(200, "text/plain", Crypto.encrypt("AES/CBC/PKCS5Padding", "AES",
                Crypto.key("MOVIESHD_APP_KEY"), Crypto.key("MOVIESHD_APP_IV"), answer.toString()));
    }

    /** A list page (sort 1 last update / 2 popular / 3 top rated, genre number) or, with keyword, a search page. */
    private static JsonObject films(Map<String, String> p, boolean tv) {
        List<Title> titles = new ArrayList<>();
        String keyword = p.get("keyword");
        int genre = OneBox.number(p.get("genre"));
        for (Title t : Catalogue.TITLES) {
            if (keyword != null ? t.matches(keyword)
                    : t.tv == tv && (genre <= 0 || genre >= GENRES.length || t.hasGenre(GENRES[genre]))) {
                titles.add(t);
            }
        }
        sort(titles, p.getOrDefault("sort", "1"));
        int page = Math.max(1, OneBox.number(p.get("page")));
        int limit = OneBox.number(p.get("limit"));
        limit = limit > 0 ? limit : 30;
        JsonArray films = new JsonArray();
        for (Title t : Catalogue.page(titles, page, limit)) {
            films.add(Json.obj("id", t.mid, "title", t.title, "poster", t.poster(), "year", t.year));
        }
        return Json.obj("data", Json.obj("more", page * limit < titles.size() ? "yes" : "no", "films", films));
    }

    /** Orders titles as a list type (the config's list_type key) does: 1 last update, 2 popular, 3 top rated. */
    static List<Title> sort(List<Title> titles, String sort) {
        switch (sort) {
            case "2":
                titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
                break;
            case "3":
                titles.sort(Comparator.comparingDouble((Title t) -> -t.rating));
                break;
            default:
                titles.sort(Comparator.comparing(Title::releaseDate).reversed());
                break;
        }
        return titles;
    }

    private static JsonObject detail(int id) {
        Title t = Catalogue.byMid(id);
        if (t == null) {
            return null;
        }
        JsonArray chapters = new JsonArray();
        if (t.tv) {
            for (int s = 1; s <= t.seasons(); s++) {
                for (int e = 1; e <= t.episodes(); e++) {
                    chapters.add(Json.obj("id", t.episodeId(s, e), "title", "Season " + s + " Episode " + e));
                }
            }
        } else {
            chapters.add(Json.obj("id", t.mid * 100, "title", t.title));
        }
        return Json.obj("data", Json.obj("id", t.mid, "title", t.title, "year", t.tv ? 0 : t.year, "startyear", t.year,
                "poster", t.poster(), "desc", t.plot, "genre", String.join(", ", t.genres), "rating", String.valueOf(t.rating),
                "state", t.tv ? "Ongoing" : "Completed", "chapterNum", chapters.size(), "chapters", chapters));
    }

    /** The sources of a chapter (a movie's mid*100, or an episode id). */
    private static JsonObject stream(int chapter) {
        Title t = Catalogue.byMid(chapter / 100);
        if (t == null || (!t.tv && chapter % 100 != 0) || (t.tv && (chapter % 100 / 10 < 1 || chapter % 100 / 10 > t.seasons()
                || chapter % 10 < 1 || chapter % 10 > t.episodes()))) {
            return null;
        }
        JsonArray sources = new JsonArray();
        int seconds = t.runtime * 60;
        String[][] qualities = {{"37", "1080"}, {"22", "720"}};
        for (String[] q : qualities) {
            sources.add(Json.obj("link", Backend.MEDIA_URL + "/movieshd/" + chapter + "/" + q[1] + ".mp4?itag=" + q[0]
                    + "&dur=" + seconds + ".000&mime=video/mp4"));
        }
        return Json.obj("data", sources);
    }
}
