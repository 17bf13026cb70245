package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import internet.Catalogue.Title;

/**
 * Stands in for the Loklok API (api.loklok.test): the support check, home sections by navigator and
 * page, album ("more") pages, the JSON-body explore and keyword searches (cursor paging through
 * each item's sort value), a title with its episodes, and an episode's HLS stream per definition
 * (com/lanlevik/services/loklok/model). Plain JSON, {"code":"00000","msg":"","data":...}.
 */
final class Lok implements Backend.Service {

    private static final String[][] SECTIONS = {{"Trending Now", "hot"}, {"New Releases", "new"}, {"Top Rated", "top"}};
    private static final String[][] DEFINITIONS = {{"GROOT_SD", "480P"}, {"GROOT_HD", "720P"}, {"GROOT_FD", "1080P"}};

    @Override
    public Internet.Response answer(Internet.Request request) {
        String path = request.url.getPath();
        Map<String, String> p = request.params();
        switch (path) {
            case "/cms/app/config":
                // the app counts the service as supported where the config lists the entry "id":302
                return ok(Json.obj("region", "US", "supportArea", true, "minVersion", 1, "id", 302));
            case "/homePage/getHome":
                return ok(home(OneBox.number(p.get("navigatorId")), OneBox.number(p.get("page"))));
            case "/album/detail":
                return ok(album(OneBox.number(p.get("id")), OneBox.number(p.get("page"))));
            case "/search/v1/search":
            case "/search/v1/searchWithKeyWord":
                JsonObject body;
                try {
                    body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
                } catch (RuntimeException e) {
                    return Json.answer(Json.obj("code", "400", "msg", "bad body", "data", null));
                }
                return ok(search(body));
            case "/movieDrama/get":
                Title t = Catalogue.byMid(OneBox.number(p.get("id")));
                if (t == null || category(t) != OneBox.number(p.get("category"))) {
                    return Json.answer(Json.obj("code", "404", "msg", "not found", "data", null));
                }
                return ok(movie(t));
            case "/media/previewInfo":
                JsonObject stream = stream(p);
                return stream == null ? Json.answer(Json.obj("code", "404", "msg", "not found", "data", null)) : ok(stream);
            default:
                return Internet.Response.text(404, "text/plain", "not found");
        }
    }

    private static Internet.Response ok(JsonObject data) {
        return Json.answer(Json.obj("code", "00000", "msg", "", "data", data));
    }

    private static int category(Title t) {
        return t.tv ? 1 : 0;
    }

    private static JsonObject content(Title t, String sort) {
        return Json.obj("id", t.mid, "contentId", t.mid, "category", category(t), "domainType", category(t),
                "name", t.title, "title", t.title, "coverVerticalUrl", t.poster(), "imageUrl", t.poster(), "image", t.poster(),
                "year", t.year, "releaseTime", t.year, "seriesNo", t.tv ? t.seasons() : 0,
                "contentType", t.tv ? "TV" : "MOVIE", "sort", sort);
    }

    /** Navigator 1 movies, 3 anime (series), 4 k-drama (all); any other id shows everything. */
    private static List<Title> navigator(int navigator, int section) {
        List<Title> titles = new ArrayList<>();
        for (Title t : Catalogue.TITLES) {
            if (navigator == 1 ? !t.tv : navigator != 3 || t.tv) {
                titles.add(t);
            }
        }
        switch (SECTIONS[section][1]) {
            case "hot":
                titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
                break;
            case "new":
                titles.sort(Comparator.comparing(Title::releaseDate).reversed());
                break;
            default:
                titles.sort(Comparator.comparingDouble((Title t) -> -t.rating));
                break;
        }
        return titles;
    }

    /** Page 0 (the app's first): the first two sections; page 1: the third; later pages none. */
    private static JsonObject home(int navigator, int page) {
        JsonArray sections = new JsonArray();
        int from = page == 0 ? 0 : page == 1 ? 2 : SECTIONS.length;
        int to = page == 0 ? 2 : SECTIONS.length;
        for (int s = from; s < to; s++) {
            JsonArray items = new JsonArray();
            for (Title t : Catalogue.page(navigator(navigator, s), 1, 6)) {
                items.add(content(t, ""));
            }
            sections.add(Json.obj("homeSectionId", navigator * 100 + s + 1, "homeSectionName", SECTIONS[s][0],
                    "homeSectionType", "SINGLE_ALBUM", "refId", navigator * 10 + s, "recommendContentVOList", items));
        }
        return Json.obj("page", page, "recommendItems", sections);
    }

    /** An album (refId = navigator * 10 + section), 4 items a page, from page 0. */
    private static JsonObject album(int refId, int page) {
        JsonArray contents = new JsonArray();
        int section = refId % 10;
        if (section < SECTIONS.length) {
            for (Title t : Catalogue.page(navigator(refId / 10, section), page + 1, 4)) {
                contents.add(Json.obj("contentId", t.mid, "domainType", category(t), "image", t.poster(), "name", t.title,
                        "releaseTime", t.year));
            }
        }
        return Json.obj("name", section < SECTIONS.length ? SECTIONS[section][0] : "", "content", contents);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Explore (params MOVIE|TV|ANIME, category, order) or keyword search; sort = the cursor (last item's position). */
    private static JsonObject search(JsonObject body) {
        List<Title> titles = new ArrayList<>();
        String keyword = body.has("searchKeyWord") ? text(body, "searchKeyWord") : null;
        String params = text(body, "params");
        String genre = text(body, "category");
        for (Title t : Catalogue.TITLES) {
            boolean in = keyword != null ? t.matches(keyword)
                    : (params.equals("MOVIE") ? !t.tv : t.tv) && (genre.isEmpty() || t.hasGenre(genre));
            if (in) {
                titles.add(t);
            }
        }
        if ("count".equals(text(body, "order")) || "hot".equals(text(body, "order"))) {
            titles.sort(Comparator.comparingInt((Title t) -> -t.votes));
        }
        int size = body.has("size") ? Math.max(1, body.get("size").getAsInt()) : 12;
        int from = OneBox.number(text(body, "sort"));
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(titles.size(), from + size); i++) {
            results.add(content(titles.get(i), String.valueOf(i + 1)));
        }
        return Json.obj("searchResults", results);
    }

    private static JsonObject movie(Title t) {
        JsonArray episodes = new JsonArray();
        int count = t.tv ? t.episodes() : 1;
        for (int e = 1; e <= count; e++) {
            JsonArray definitions = new JsonArray();
            for (String[] d : DEFINITIONS) {
                definitions.add(Json.obj("code", d[0], "description", d[1], "fullDescription", d[1] + " (" + d[0] + ")"));
            }
            int id = t.tv ? t.episodeId(1, e) : t.mid * 100;
            String sub = Backend.MEDIA_URL + "/loklok/" + t.mid + "/" + id + "/";
            episodes.add(Json.obj("id", id, "seriesNo", e, "name", t.tv ? "Episode " + e : t.title,
                    "definitionList", definitions, "subtitlingList", Json.arr(
                            Json.obj("language", "English", "languageAbbr", "en", "subtitlingUrl", sub + "en.srt"),
                            Json.obj("language", "Indonesian", "languageAbbr", "in", "subtitlingUrl", sub + "in.srt"))));
        }
        JsonArray like = new JsonArray();
        for (Title other : navigator(t.tv ? 3 : 1, 0)) {
            if (other != t) {
                like.add(content(other, ""));
            }
        }
        JsonArray tags = new JsonArray();
        for (String g : t.genres) {
            tags.add(g);
        }
        return Json.obj("id", t.mid, "name", t.title, "aliasName", "", "year", t.year, "score", String.valueOf(t.rating),
                "introduction", t.plot, "coverVerticalUrl", t.poster(), "category", category(t), "seriesNo", 1,
                "episodeCount", count, "episodeVo", episodes, "likeList", like, "refList", new JsonArray(), "tagNameList", tags);
    }

    private static JsonObject stream(Map<String, String> p) {
        Title t = Catalogue.byMid(OneBox.number(p.get("contentId")));
        int episode = OneBox.number(p.get("episodeId"));
        String definition = p.getOrDefault("definition", "");
        if (t == null || category(t) != OneBox.number(p.get("category"))) {
            return null;
        }
        boolean known = t.tv ? episode / 100 == t.mid && episode % 100 / 10 == 1 && episode % 10 >= 1 && episode % 10 <= t.episodes()
                : episode == t.mid * 100;
        String quality = null;
        for (String[] d : DEFINITIONS) {
            if (d[0].equals(definition)) {
                quality = d[1].toLowerCase();
            }
        }
        if (!known || quality == null) {
            return null;
        }
        return Json.obj("mediaUrl", Backend.MEDIA_URL + "/loklok/" + t.mid + "/" + episode + "/" + quality + ".m3u8",
                "totalDuration", t.runtime * 60L, "currentDefinition", definition);
    }
}
