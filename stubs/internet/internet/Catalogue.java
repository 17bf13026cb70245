package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's made-up data: a few titles, and the database files built from them
 * (file name -> SQLite bytes), in the schemas the app's readers query.
 */
final class Catalogue {

    /** One made-up title: mid, title, year, imdb id, the service it is on, movie or tv. */
    static final class Title {
        final int mid;
        final String title;
        final int year;
        final String imdbId;
        final String uid;
        final boolean tv;

        Title(int mid, String title, int year, String imdbId, String uid, boolean tv) {
            this.mid = mid;
            this.title = title;
            this.year = year;
            this.imdbId = imdbId;
            this.uid = uid;
            this.tv = tv;
        }

        String poster() {
            return "http://" + Backend.IMAGE_HOST + "/poster/" + uid + "/" + mid + ".png";
        }
    }

    static final List<Title> TITLES = List.of(
            new Title(41021, "The Last Lighthouse", 2021, "tt9184302", "onebox", false),
            new Title(41388, "Midnight Orchard", 2019, "tt8012561", "movieshd", false),
            new Title(52310, "Paper Comets", 2022, "tt1260377", "showbox", false),
            new Title(41907, "A Quiet Harbor", 2018, "tt7735218", "onebox", false),
            new Title(52877, "Iron Meadow", 2023, "tt1498820", "showbox", false),
            new Title(41560, "Salt and Static", 2020, "tt8871403", "movieshd", false),
            new Title(60114, "Northbound Letters", 2021, "tt1123946", "onebox", true),
            new Title(60287, "The Glass Archive", 2022, "tt1399105", "movieshd", true),
            new Title(70451, "Harbor Lights", 2019, "tt9402117", "showbox", true),
            new Title(60903, "Small Hours", 2023, "tt1562280", "onebox", true));

    private Catalogue() {
    }

    private static List<Object[]> rows() {
        return new ArrayList<>();
    }

    /** main.db: movies_main rows per home section (trending_/last_update_/popular_/new_release_ + movies|tvshow). */
    static byte[] mainDb() {
        List<Object[]> rows = rows();
        String[] sections = {"trending_", "last_update_", "popular_", "new_release_"};
        int id = 1;
        for (int s = 0; s < sections.length; s++) {
            for (int i = 0; i < TITLES.size(); i++) {
                Title t = TITLES.get((i + s) % TITLES.size());
                rows.add(new Object[]{id++, t.mid, sections[s] + (t.tv ? "tvshow" : "movies"), t.title, t.poster(),
                        t.year, t.imdbId, t.uid});
            }
        }
        return new SqliteFile().table("movies_main", "CREATE TABLE movies_main (id INTEGER PRIMARY KEY, mid INTEGER, "
                + "type TEXT, title TEXT, poster TEXT, year INTEGER, imdb_id TEXT, uid TEXT)", rows).bytes();
    }

    /** services.db: one row per streaming service, with the service's own config JSON. */
    static byte[] servicesDb() {
        List<Object[]> rows = rows();
        rows.add(new Object[]{1, "onebox", "OneBox", "Movies and TV shows in HD", serviceConfig("onebox"), 1, 1});
        rows.add(new Object[]{2, "movieshd", "Movies HD", "Latest movies and series", serviceConfig("movieshd"), 2, 1});
        rows.add(new Object[]{3, "galvovio", "GalvoVio", "Films, series and anime", serviceConfig("galvovio"), 3, 1});
        rows.add(new Object[]{4, "showbox", "ShowBox", "Movies and TV shows", serviceConfig("showbox"), 4, 1});
        rows.add(new Object[]{5, "loklok", "LokLok", "Asian dramas and anime", serviceConfig("loklok"), 5, 0});
        return new SqliteFile().table("services", "CREATE TABLE services (id INTEGER PRIMARY KEY, uid TEXT, name TEXT, "
                + "description TEXT, config TEXT, position INTEGER, can_search INTEGER)", rows).bytes();
    }

    /** A service's config JSON, its URLs on that service's stand-in host. */
    static String serviceConfig(String uid) {
        String api = "http://api." + uid + ".test";
        JsonObject c = new JsonObject();
        JsonArray genres = new JsonArray();
        for (String g : new String[]{"Action", "Comedy", "Drama", "Horror"}) {
            JsonObject kv = new JsonObject();
            kv.addProperty("key", g);
            kv.addProperty("value", g.toLowerCase());
            genres.add(kv);
        }
        c.add("genres", genres);
        switch (uid) {
            case "onebox":
                c.addProperty("api", api + "/api/");
                c.addProperty("content_type", "application/x-www-form-urlencoded");
                c.addProperty("ua", "okhttp/3.12.1");
                c.addProperty("devicename", "Pixel 4 XL");
                c.addProperty("post_main", "TYPE=%s&PAGE=%d&SORT=%s&FILTER=%s");
                c.addProperty("post_search", "KEYWORD=%s&PAGE=%d");
                c.addProperty("post_detail", "MOVIEID=%d");
                c.addProperty("post_stream", "STREAMID=%d&CATAID=%d");
                break;
            case "movieshd":
                c.addProperty("url_movie", api + "/movies");
                c.addProperty("url_tvshow", api + "/tvshows");
                c.addProperty("url_detail", api + "/detail");
                c.addProperty("url_stream", api + "/stream");
                c.addProperty("content_type", "application/json");
                c.addProperty("version", "3.1.2");
                c.addProperty("token_key", "token");
                break;
            case "galvovio":
                c.addProperty("feed_url", api + "/feed/%s?page=%d");
                c.addProperty("view_movies_url", api + "/movie/%s");
                c.addProperty("search_url", api + "/search?q=%s&page=%d");
                c.addProperty("pkg_name", "com.galvovio.test");
                c.addProperty("version", "1.4.0");
                break;
            case "showbox":
                JsonObject config = new JsonObject();
                config.addProperty("api_url", api + "/api/");
                config.addProperty("app_version", "11.5");
                config.addProperty("version", 129);
                config.addProperty("appid", 27);
                config.addProperty("appidstr", "com.showbox.test");
                c.add("config", config);
                break;
            default:
                c.addProperty("host", api);
                c.addProperty("home_page", "/homePage/getHome?page=%d");
                c.addProperty("search", "/search/v1/searchWithKeyWord");
                break;
        }
        return c.toString();
    }

    /** galvovio_main.db: galvovio_main(mid text, tagId, title, poster, type). */
    static byte[] galvovioDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (Title t : TITLES) {
            rows.add(new Object[]{id++, "g" + t.mid, t.tv ? 2 : 1, t.title, t.poster(), t.tv ? "most_popular_tvshows" : "most_popular_movies"});
        }
        return new SqliteFile().table("galvovio_main", "CREATE TABLE galvovio_main (id INTEGER PRIMARY KEY, mid TEXT, "
                + "tagId INTEGER, title TEXT, poster TEXT, type TEXT)", rows).bytes();
    }

    /** onebox_main.db: onebox_main(mid, title, year, poster, type movie|tvshow). */
    static byte[] oneboxDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (Title t : TITLES) {
            rows.add(new Object[]{id++, t.mid, t.title, t.year, t.poster(), t.tv ? "tvshow" : "movie"});
        }
        return new SqliteFile().table("onebox_main", "CREATE TABLE onebox_main (id INTEGER PRIMARY KEY, mid INTEGER, "
                + "title TEXT, year INTEGER, poster TEXT, type TEXT)", rows).bytes();
    }

    /** movies_hd_main.db: movies_hd_main(mid, type movies|tvshow, title, poster, year). */
    static byte[] moviesHdDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (Title t : TITLES) {
            rows.add(new Object[]{id++, t.mid, t.tv ? "tvshow" : "movies", t.title, t.poster(), t.year});
        }
        return new SqliteFile().table("movies_hd_main", "CREATE TABLE movies_hd_main (id INTEGER PRIMARY KEY, mid INTEGER, "
                + "type TEXT, title TEXT, poster TEXT, year INTEGER)", rows).bytes();
    }

    /** config_services.db: config_services(uid, key, value), the older screens' per-service settings. */
    static byte[] configServicesDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (String uid : new String[]{"onebox", "movieshd"}) {
            rows.add(new Object[]{id++, uid, uid, serviceConfig(uid)});
        }
        return new SqliteFile().table("config_services", "CREATE TABLE config_services (id INTEGER PRIMARY KEY, uid TEXT, "
                + "key TEXT, value TEXT)", rows).bytes();
    }

    /** Every database file, by file name. */
    static Map<String, byte[]> databases() {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("services.db", servicesDb());
        files.put("main.db", mainDb());
        files.put("galvovio_main.db", galvovioDb());
        files.put("onebox_main.db", oneboxDb());
        files.put("movies_hd_main.db", moviesHdDb());
        files.put("config_services.db", configServicesDb());
        return files;
    }
}
