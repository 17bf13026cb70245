/*
 * Supplies fixed, made-up titles and people in place of real catalogue data. Each database file is
 * built from them as SQLite bytes in memory. Every service's config JSON points its URLs at that
 * service's own .test host. The MovieHD token is cut from a random UUID when the class loads, so
 * it differs from run to run.
 */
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

    /** One made-up person of the IMDb stand-in: id nm..., name, job, birth, place, height, bio. */
    static final class Person {
        final String id;
        final String name;
        final String job;
        final String birthDate;
        final String birthPlace;
        final int height;
        final String bio;

        Person(String id, String name, String job, String birthDate, String birthPlace, int height, String bio) {
            this.id = id;
            this.name = name;
            this.job = job;
            this.birthDate = birthDate;
            this.birthPlace = birthPlace;
            this.height = height;
            this.bio = bio;
        }

        String image() {
            return "http://" + Backend.IMAGE_HOST + "/images/M/" + id + "._V1_.jpg";
        }
    }

    static final List<Person> PEOPLE = List.of(
            new Person("nm7710234", "Mara Ellison", "actress", "1986-03-14", "Portland, Oregon, USA", 168,
                    "Mara Ellison grew up on the Oregon coast and began acting in regional theatre before her first screen role."),
            new Person("nm6602915", "Tomas Reyes", "actor", "1979-11-02", "Valencia, Spain", 181,
                    "Tomas Reyes trained in Madrid and is known for quiet, watchful characters in thrillers and dramas."),
            new Person("nm8123377", "Ines Varga", "director", "1972-06-21", "Szeged, Hungary", 165,
                    "Ines Varga directed documentaries for a decade before turning to feature films."),
            new Person("nm5532108", "Callum Birch", "actor", "1990-01-09", "Leeds, England, UK", 185,
                    "Callum Birch is an English actor who moved from television comedy to leading roles."),
            new Person("nm9044561", "Hana Okafor", "actress", "1994-08-30", "Lagos, Nigeria", 172,
                    "Hana Okafor studied drama in London and made her debut in an ensemble mystery series."),
            new Person("nm4419823", "Peter Lund", "writer", "1968-04-17", "Aarhus, Denmark", 178,
                    "Peter Lund is a screenwriter and occasional director of character-driven stories."),
            new Person("nm7301552", "Sofia Marchetti", "actress", "1983-12-05", "Turin, Italy", 170,
                    "Sofia Marchetti works in Italian and English productions and is a trained violinist."),
            new Person("nm3398410", "Elias Brandt", "actor", "1975-02-28", "Hamburg, Germany", 183,
                    "Elias Brandt is a German actor often cast as a reluctant hero."));

    /** One made-up title: ids, the service it is on, movie or tv, and its descriptive fields. */
    static final class Title {
        final int mid;
        final String title;
        final int year;
        final String imdbId;
        final String uid;
        final boolean tv;
        final String[] genres;
        final int runtime;
        final double rating;
        final int votes;
        final String plot;
        final int director;
        final int writer;
        final int[] cast;

        Title(int mid, String title, int year, String imdbId, String uid, boolean tv, String genres, int runtime,
              double rating, int votes, String plot, int director, int writer, int... cast) {
            this.mid = mid;
            this.title = title;
            this.year = year;
            this.imdbId = imdbId;
            this.uid = uid;
            this.tv = tv;
            this.genres = genres.split(",");
            this.runtime = runtime;
            this.rating = rating;
            this.votes = votes;
            this.plot = plot;
            this.director = director;
            this.writer = writer;
            this.cast = cast;
        }

        String poster() {
            return "http://" + Backend.IMAGE_HOST + "/poster/" + uid + "/" + mid + ".png";
        }

        /** The IMDb-style image URL (the app inserts its size parameters before the extension). */
        String image() {
            return "http://" + Backend.IMAGE_HOST + "/images/M/" + imdbId + "._V1_.jpg";
        }

        /** Seasons of a series (2), none for a movie. */
        int seasons() {
            return tv ? 2 : 0;
        }

        /** Episodes in each season of a series. */
        int episodes() {
            return tv ? 4 : 0;
        }

        /** A made-up id of episode e of season s. */
        int episodeId(int season, int episode) {
            return mid * 100 + season * 10 + episode;
        }

        String releaseDate() {
            return String.format("%d-%02d-%02d", year, 1 + mid % 12, 1 + mid % 28);
        }

        boolean hasGenre(String genre) {
            for (String g : genres) {
                if (g.equalsIgnoreCase(genre)) {
                    return true;
                }
            }
            return false;
        }

        boolean matches(String query) {
            if (query == null) {
                return false;
            }
            String q = query.replace("\\'", "'").trim().toLowerCase(java.util.Locale.ROOT);
            return !q.isEmpty() && title.toLowerCase(java.util.Locale.ROOT).contains(q);
        }
    }

    static final List<Title> TITLES = List.of(
            new Title(41021, "The Last Lighthouse", 2021, "tt9184302", "onebox", false, "Drama,Mystery", 112, 7.4, 48210,
                    "A keeper on a remote island finds the logbooks of the lighthouse rewritten every night.", 2, 5, 0, 1, 7),
            new Title(41388, "Midnight Orchard", 2019, "tt8012561", "movieshd", false, "Drama,Romance", 104, 6.9, 21877,
                    "Two rival growers share one harvest season after a storm wrecks both their farms.\n"
                    + "They split one barn, one cider press and one stall at the Saturday market.\n"
                    + "By autumn the feud has a buyer, a debt and a wedding in it.\n"
                    + "Only one of the two orchards can be replanted in the spring.", 5, 5, 6, 3),
            new Title(52310, "Paper Comets", 2022, "tt1260377", "showbox", false, "Comedy,Family", 97, 6.5, 15402,
                    "A ten-year-old inventor and her grandfather build a rocket for the town science fair.", 2, 5, 4, 7),
            new Title(41907, "A Quiet Harbor", 2018, "tt7735218", "onebox", false, "Drama", 121, 7.1, 33650,
                    "A retired ferry captain takes in a runaway and is drawn back into the family he left.", 5, 5, 1, 0),
            new Title(52877, "Iron Meadow", 2023, "tt1498820", "showbox", false, "Action,Thriller", 128, 6.8, 52990,
                    "A former bomb-disposal officer must clear a meadow before the village returns home.", 2, 5, 7, 3, 6),
            new Title(41560, "Salt and Static", 2020, "tt8871403", "movieshd", false, "Horror,Mystery", 99, 6.2, 18745,
                    "A radio host hears her own voice answering callers on a frequency nobody else can find.", 5, 5, 4, 1),
            new Title(60114, "Northbound Letters", 2021, "tt1123946", "onebox", true, "Drama,History", 52, 8.0, 40311,
                    "Letters sent along a northern railway line tie together four families over one winter.", 2, 5, 0, 3, 6),
            new Title(60287, "The Glass Archive", 2022, "tt1399105", "movieshd", true, "Mystery,Thriller", 48, 7.6, 29876,
                    "Archivists in a glass-walled library discover that the records predict the city's crimes.", 5, 5, 4, 7),
            new Title(70451, "Harbor Lights", 2019, "tt9402117", "showbox", true, "Comedy,Drama", 30, 7.3, 25510,
                    "The staff of a seaside hotel keep it open one more season against every odd.", 2, 5, 3, 6, 1),
            new Title(60903, "Small Hours", 2023, "tt1562280", "onebox", true, "Crime,Drama", 45, 7.8, 36022,
                    "A night-shift paramedic and a detective keep crossing paths on the same unsolved case.", 5, 5, 1, 4));

    /** The title of an IMDb id (tt...), or null. */
    static Title byImdb(String imdbId) {
        for (Title t : TITLES) {
            if (t.imdbId.equals(imdbId)) {
                return t;
            }
        }
        return null;
    }

    /** The title of a service id (mid), or null. */
    static Title byMid(long mid) {
        for (Title t : TITLES) {
            if (t.mid == mid) {
                return t;
            }
        }
        return null;
    }

    /** The person of an IMDb id (nm...), or null. */
    static Person person(String nmId) {
        for (Person p : PEOPLE) {
            if (p.id.equals(nmId)) {
                return p;
            }
        }
        return null;
    }

    /** The titles a person worked on (cast, director or writer). */
    static List<Title> filmography(Person p) {
        int index = PEOPLE.indexOf(p);
        List<Title> list = new ArrayList<>();
        for (Title t : TITLES) {
            boolean in = t.director == index || t.writer == index;
            for (int c : t.cast) {
                in |= c == index;
            }
            if (in) {
                list.add(t);
            }
        }
        return list;
    }

    /** The items of page (from 1) of size, or an empty list past the end. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The MovieHD token stored in config_services.db (row movieshd / MHD_TOKEN_KEY); its API accepts only it. */
    static final String MHD_TOKEN_KEY = "movieshd_token";
    static final String MHD_TOKEN = Crypto.hex(java.util.UUID.randomUUID().toString().getBytes(
            java.nio.charset.StandardCharsets.UTF_8)).substring(0, 40);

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

    /** The made-up API host of a service (reached through the stand-in proxy only). */
    static String apiHost(String uid) {
        return "api." + uid + ".test";
    }

    private static JsonArray keyValues(String... keyValues) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < keyValues.length; i += 2) {
            list.add(Json.obj("key", keyValues[i], "value", keyValues[i + 1]));
        }
        return list;
    }

    /** A service's config JSON (the services.db config column), its URLs on that service's stand-in host. */
    static String serviceConfig(String uid) {
        String api = "http://" + apiHost(uid);
        JsonObject c = new JsonObject();
        switch (uid) {
            case "onebox":
                // OneBoxUtils.buildUrl fills TYPE PAGE TOTAL SORT FILTER QUERY MOVIEID STREAMID CATAID DEVICEID DEVICENAME ACCESS_TOKEN
                String device = "&deviceid=DEVICEID&devicename=DEVICENAME&token=ACCESS_TOKEN";
                c.addProperty("api", api + "/api/v3/");
                c.addProperty("ua", "OneBox/3.2.0 (Linux; Android)");
                c.addProperty("devicename", "Pixel-4-XL");
                c.addProperty("content_type", "application/x-www-form-urlencoded");
                c.add("header", Json.obj("Accept", "application/json"));
                c.addProperty("post_main", "act=list&type=TYPE&page=PAGE&total=TOTAL&sort=SORT&filter=FILTER" + device);
                c.addProperty("post_search", "act=search&q=QUERY&page=PAGE" + device);
                c.addProperty("post_detail", "act=detail&id=MOVIEID" + device);
                c.addProperty("post_stream", "act=stream&episode=STREAMID&id=CATAID" + device);
                c.add("genres", keyValues("-1", "All Genres", "action", "Action", "comedy", "Comedy", "drama", "Drama",
                        "mystery", "Mystery", "crime", "Crime"));
                break;
            case "movieshd":
                // ServiceSettings.fillTemplate fills TOKEN MOVIEID CHAPTERID SORT QUERY GENRE PAGE LIMIT VERSION
                c.addProperty("url_movie", api + "/v2/movies");
                c.addProperty("url_tvshow", api + "/v2/tvshows");
                c.addProperty("url_detail", api + "/v2/detail");
                c.addProperty("url_stream", api + "/v2/stream");
                c.addProperty("post_list", "token=TOKEN&sort=SORT&genre=GENRE&page=PAGE&limit=LIMIT&version=VERSION");
                c.addProperty("post_search", "token=TOKEN&keyword=QUERY&page=PAGE&limit=LIMIT&version=VERSION");
                c.addProperty("post_detail", "token=TOKEN&id=MOVIEID&version=VERSION");
                c.addProperty("post_stream", "token=TOKEN&chapter=CHAPTERID&version=VERSION");
                c.add("headers", Json.obj("Accept", "application/json"));
                c.addProperty("content_type", "application/x-www-form-urlencoded");
                c.addProperty("version", "3.1.2");
                c.addProperty("token_key", MHD_TOKEN_KEY);
                c.add("list_type", keyValues("1", "Last Update", "2", "Popular", "3", "Top Rated"));
                c.add("genres", keyValues("All Genres", "0", "Action", "1", "Comedy", "2", "Drama", "3", "Horror", "4",
                        "Mystery", "5", "Crime", "6"));
                break;
            case "galvovio":
                // String.format arguments, in the callers' order; LOADMORE and QUERY are replaced by the app
                String v = "pkg=%s&uid=%s&version=%s";
                c.addProperty("get_token_url", api + "/api/token?" + v + "&channel=%s&model=%s");
                c.addProperty("page_url", api + "/api/page/%s?pkg=%s&sort=%s&genre=%s&page=%s&uid=%s&version=%s&channel=%s&loadMore=LOADMORE");
                c.addProperty("feed_url", api + "/api/feed/%s?pkg=%s&type=%s&uid=%s&version=%s&channel=%s&loadMore=LOADMORE");
                c.addProperty("search_url", api + "/api/search?" + v + "&q=QUERY&loadMore=LOADMORE");
                c.addProperty("view_movies_url", api + "/api/movie/%s?tagId=%s&pkg=%s&uid=%s&version=%s");
                c.addProperty("more_movies_url", api + "/api/related/%s/%s?tagId=%s&" + v);
                c.addProperty("season_url", api + "/api/season/%s?tagId=%s&" + v + "&ssId=%s");
                c.addProperty("episode_url", api + "/api/episode/%s?tagId=%s&pkg=%s&epid=%s&uid=%s&version=%s");
                c.addProperty("pkg_name", "com.galvovio.test");
                c.addProperty("version", "1.4.0");
                c.addProperty("channel_code", "website");
                c.add("feeds_movies", Json.arr(
                        Json.obj("feed_id", 1, "feed_title", "Most Popular Movies", "feed_key", "most_popular_movies"),
                        Json.obj("feed_id", 2, "feed_title", "Latest Movies", "feed_key", "latest_movies")));
                c.add("feeds_tvshows", Json.arr(
                        Json.obj("feed_id", 3, "feed_title", "Most Popular TV Shows", "feed_key", "most_popular_tvshows"),
                        Json.obj("feed_id", 4, "feed_title", "Latest TV Shows", "feed_key", "latest_tvshows")));
                JsonArray genres = keyValues("All", "all", "Action", "action", "Comedy", "comedy", "Drama", "drama",
                        "Mystery", "mystery");
                JsonArray sorts = keyValues("Popular", "popular", "Latest", "latest", "Rating", "rating");
                String[][] pages = {{"page_movies", "1", "movies", "Movies"}, {"page_tvshow", "2", "tvshows", "TV Shows"},
                        {"page_anime_movies", "3", "anime_movies", "Anime Movies"}, {"page_anime_tv", "4", "anime_tv", "Anime TV"}};
                for (String[] page : pages) {
                    c.add(page[0], Json.obj("id", Integer.parseInt(page[1]), "uid", page[2], "name", page[3],
                            "genres", genres, "sort_orders", sorts));
                }
                break;
            case "showbox":
                // MovieBoxPro: MbpUtils posts every module to config.api_url
                c.add("sort_movie", keyValues("Latest", "release_time", "Popular", "hot", "Rating", "imdb_rating"));
                c.add("sort_tvshow", keyValues("Latest", "release_time", "Popular", "hot", "Rating", "imdb_rating"));
                c.add("genres", keyValues("All", "", "Action", "1", "Comedy", "2", "Drama", "3", "Horror", "4", "Mystery", "5"));
                c.add("config", Json.obj("api_url", api + "/api/v2/", "app_version", "11.5", "version", 129, "appid", 27,
                        "appidstr", "com.showbox.test", "device_model", "Pixel 4 XL", "device_name", "coral"));
                break;
            default:
                // loklok: host + path; String.format and placeholder templates as the screens fill them
                c.addProperty("host", api);
                c.addProperty("config_url", "/cms/app/config");
                c.addProperty("home_page", "/homePage/getHome?page=%s&navigatorId=%s");
                c.addProperty("id_movies", 1);
                c.addProperty("id_anime", 3);
                c.addProperty("id_kdrama", 4);
                c.addProperty("more_list", "/album/detail?page=%s&id=%s");
                c.addProperty("explore", "/search/v1/search");
                c.addProperty("post_movies", encode("{\"size\":12,\"params\":\"MOVIE\",\"category\":\"CATEGORYSTR\",\"order\":\"ORDERING\",\"sort\":\"LASTSORT\"}"));
                c.addProperty("post_tv_series", encode("{\"size\":12,\"params\":\"TV\",\"category\":\"CATEGORYSTR\",\"order\":\"ORDERING\",\"sort\":\"LASTSORT\"}"));
                c.addProperty("post_anime", encode("{\"size\":12,\"params\":\"ANIME\",\"category\":\"CATEGORYSTR\",\"order\":\"ORDERING\",\"sort\":\"LASTSORT\"}"));
                c.addProperty("search", "/search/v1/searchWithKeyWord");
                c.addProperty("post_search", encode("{\"searchKeyWord\":\"QUERY\",\"size\":12,\"sort\":\"LASTSORT\"}"));
                c.addProperty("view_movies", "/movieDrama/get?id=%s&category=%s");
                c.addProperty("play_movies", "/media/previewInfo?category=%s&contentId=%s&episodeId=%s&definition=%s");
                c.addProperty("useragent", "okhttp/4.9.0");
                c.add("headers", Json.obj("lang", "en", "versioncode", "11", "clienttype", "android_tem3"));
                c.add("genres", keyValues("All", "", "Drama", "drama", "Comedy", "comedy", "Mystery", "mystery",
                        "Action", "action"));
                break;
        }
        return c.toString();
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** galvovio_main.db: galvovio_main(mid text, tagId, title, poster, type = a feed_key of the config). */
    static byte[] galvovioDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (String feed : new String[]{"most_popular_", "latest_"}) {
            for (Title t : TITLES) {
                // the app opens the poster column as covers.vUrl (GalvoVioClient.decryptRsa): sealed like the API's
                rows.add(new Object[]{id++, Galvovio.movieId(t), t.tv ? 2 : 1, t.title, Crypto.galvovioSeal(t.poster()),
                        feed + (t.tv ? "tvshows" : "movies")});
            }
        }
        return new SqliteFile().table("galvovio_main", "CREATE TABLE galvovio_main (id INTEGER PRIMARY KEY, mid TEXT, "
                + "tagId INTEGER, title TEXT, poster TEXT, type TEXT)", rows).bytes();
    }

    /** onebox_main.db: onebox_main(mid, title, year, poster, type = last_update_|popular_|new_release_ + movies|tvshow). */
    static byte[] oneboxDb() {
        List<Object[]> rows = rows();
        int id = 1;
        String[] sections = {"last_update_", "popular_", "new_release_"};
        for (int s = 0; s < sections.length; s++) {
            for (int i = 0; i < TITLES.size(); i++) {
                Title t = TITLES.get((i + 3 * s) % TITLES.size());
                rows.add(new Object[]{id++, t.mid, t.title, t.year, t.poster(), sections[s] + (t.tv ? "tvshow" : "movies")});
            }
        }
        return new SqliteFile().table("onebox_main", "CREATE TABLE onebox_main (id INTEGER PRIMARY KEY, mid INTEGER, "
                + "title TEXT, year INTEGER, poster TEXT, type TEXT)", rows).bytes();
    }

    /**
     * movies_hd_main.db: movies_hd_main(mid, type = movies_|tvshow_ + a list_type key of the
     * config, title, poster, year), each list in its own order.
     */
    static byte[] moviesHdDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (String list : new String[]{"1", "2", "3"}) {
            for (Title t : MoviesHd.sort(new ArrayList<>(TITLES), list)) {
                rows.add(new Object[]{id++, t.mid, (t.tv ? "tvshow_" : "movies_") + list, t.title, t.poster(), t.year});
            }
        }
        return new SqliteFile().table("movies_hd_main", "CREATE TABLE movies_hd_main (id INTEGER PRIMARY KEY, mid INTEGER, "
                + "type TEXT, title TEXT, poster TEXT, year INTEGER)", rows).bytes();
    }

    /**
     * config_services.db: config_services(uid, key, value): the older screens' per-service settings,
     * and the MovieHD token (key = the config's token_key) the MovieHD screens send.
     */
    static byte[] configServicesDb() {
        List<Object[]> rows = rows();
        int id = 1;
        for (String uid : new String[]{"onebox", "movieshd"}) {
            rows.add(new Object[]{id++, uid, uid, serviceConfig(uid)});
        }
        rows.add(new Object[]{id++, "fenlavik", "fenlavik", OlderServices.fenlavikConfig()});
        rows.add(new Object[]{id++, "wetv", "wetv", OlderServices.weTvConfig()});
        rows.add(new Object[]{id, "movieshd", MHD_TOKEN_KEY, MHD_TOKEN});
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
