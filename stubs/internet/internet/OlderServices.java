package internet;

import com.google.gson.JsonObject;

/**
 * The older-generation services' answers, for the Catalogue's titles: the backend's ChdSvr title
 * details (action 14; a title's chd_svr_data is "m" and its id) and the Fenlavik API on its own
 * host (its config is a config_services.db row; details at /movie/ID, for the configured
 * User-Agent only), WeTV's config_services.db row, the backend's captcha page (action 7) and the app's
 * website page.
 */
final class OlderServices {
    static final String FENLAVIK_AGENT = "Fenlavik/2.3 (Linux; Android)";

    private OlderServices() {
    }

    /** Post{action 14, chd_svr_data, uid} -> ChdSvrData. */
    static Internet.Response chdSvrDetail(JsonObject post) {
        String data = post.has("chd_svr_data") ? post.get("chd_svr_data").getAsString() : "";
        Catalogue.Title t = data.matches("m\\d+") ? byMid(Integer.parseInt(data.substring(1))) : null;
        if (t == null) {
            return Internet.Response.text(404, "text/plain", "");
        }
        return Json.answer(Json.obj("uid", post.get("uid").getAsString(), "type", t.tv ? "TV Show" : "Movie",
                "chd_svr_data", data, "title", t.title, "year", t.year, "poster", t.poster(), "description", t.plot,
                "is_html_desc", false, "imdb_id", t.imdbId, "find_imdb", true, "find_subscene", true,
                "main_info", Json.arr(kv("Year", t.year), kv("Genre", String.join(", ", t.genres))),
                "more_info", Json.arr(kv("Runtime", t.runtime + " min"), kv("Rating", t.rating))));
    }

    /** The FenlavikConfig JSON of config_services.db (uid and key "fenlavik"). */
    static String fenlavikConfig() {
        String api = "http://" + Catalogue.apiHost("fenlavik");
        return Json.obj("get_latest_movies", api + "/latest?page=%d", "get_movie_by_genre_id", api + "/genre/%d?page=%d",
                "get_single_details", api + "/movie/%d", "get_all_genre", api + "/genres", "get_search", api + "/search?q=%s",
                "headers", Json.obj("User-Agent", FENLAVIK_AGENT, "Accept", "application/json")).toString();
    }

    /** The WeTvConfig JSON of config_services.db (uid and key "wetv"): the qualities its stream script is run for. */
    static String weTvConfig() {
        return Json.obj("list_videos", Json.arr("480p", "720p")).toString();
    }

    /** The app's website (the config's website): its about / FAQ page. */
    static Internet.Response website() {
        return Internet.Response.text(200, "text/html", "<html><body><h1>About</h1><p>Frequently asked questions: "
                + "titles come from the services you choose; streams play in the external player.</p></body></html>");
    }

    /**
     * Post{action 7, site} -> the captcha page for that site: once solved, its script hands the
     * page's HTML to the app (window.HTMLOUT.processHTML).
     */
    static Internet.Response captchaPage(JsonObject post) {
        if (!post.has("site") || post.get("site").getAsString().isEmpty()) {
            return Internet.Response.text(400, "text/plain", "");
        }
        return Internet.Response.text(200, "text/html", "<html><body><form id=\"captcha\"><div class=\"g-recaptcha\" "
                + "data-sitekey=\"" + post.get("site").getAsString() + "\" data-callback=\"solved\"></div></form><script>"
                + "function solved(){window.HTMLOUT.processHTML(document.documentElement.outerHTML);}</script></body></html>");
    }

    /** The Fenlavik API: GET /movie/ID -> FenlavikMovies. */
    static final class Fenlavik implements Backend.Service {
        @Override
        public Internet.Response answer(Internet.Request request) {
            if (!FENLAVIK_AGENT.equals(request.header("User-Agent"))) {
                return Json.error(403, "unknown client");
            }
            String[] path = request.url.getPath().split("/");
            Catalogue.Title t = path.length == 3 && path[1].equals("movie") && path[2].matches("\\d+")
                    ? byMid(Integer.parseInt(path[2])) : null;
            if (t == null) {
                return Json.error(404, "not found");
            }
            return Json.answer(Json.obj("id", t.mid, "title", t.title, "thumb_url", t.poster(), "year", t.year,
                    "description", t.plot, "duration", t.runtime + " min", "genres", String.join(", ", t.genres),
                    "imdb_id", t.imdbId, "quality", "HD", "release", t.releaseDate()));
        }
    }

    private static JsonObject kv(String key, Object value) {
        return Json.obj("key", key, "value", String.valueOf(value));
    }

    private static Catalogue.Title byMid(int mid) {
        return Catalogue.TITLES.stream().filter(t -> t.mid == mid).findFirst().orElse(null);
    }
}
