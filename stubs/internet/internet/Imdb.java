/*
 * Fakes the IMDb REST and GraphQL services for tests, answering every request from the fixed
 * titles and people of Catalogue rather than from live data. apiConfig and graphqlConfig build the
 * config blocks whose URLs point back at this fake, so the app's calls arrive at answer (REST) or
 * graphql. answer refuses anything but a GET whose signature matches credentials held by Backend,
 * then routes on the URL path to builders that assemble Gson objects through the Json helpers.
 * Ranks, box-office figures, images, videos and credits are derived from each title's own fields
 * instead of being stored.
 */
package internet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import internet.Catalogue.Person;
import internet.Catalogue.Title;

/**
 * Stands in for the IMDb app API (api.imdb.chd.test: the config's 17 REST templates, every call
 * signed with the temporary credentials of the token endpoint) and its GraphQL endpoint
 * (graphql.imdb.chd.test, GET with operationName and variables {"id": tt...}), answering from the
 * Catalogue's titles and people in the JSON shapes of services/imdb/model.
 */
final class Imdb {

    static final String HOST = "api.imdb.chd.test";
    static final String GRAPHQL_HOST = "graphql.imdb.chd.test";

    /** The REST templates of the config (key -> path after the host), in the order the app formats them. */
    static final String[][] TEMPLATES = {
            {"most_popular", "/%s/chart/titlemeter"}, {"box_office", "/%s/chart/boxoffice"},
            {"in_theaters", "/%s/showtimes/in-theaters"}, {"coming_soon", "/%s/title/coming-soon"},
            {"title_persisted_metadata", "/%s/title/metadata?ids=%s"},
            {"title_nonpersisted_metadata", "/%s/title/ratings?ids=%s"},
            {"search_movie", "/suggestion/search?q=%s"}, {"template_combiner", "/%s/template/combiner?%s"},
            {"sound_track", "/title/%s/soundtracks"}, {"promote_hero", "/title/%s/hero"},
            {"promote_hero_artis", "/name/%s/hero"}, {"trailer_movies", "/title/%s/videos"},
            {"trailer_artis", "/name/%s/videos"}, {"gallery_movies", "/title/%s/images"},
            {"gallery_artis", "/name/%s/images"}, {"cast", "/%s/title/%s/fullcredits"}, {"name_list", "/name/%s/filmography"}};

    /** The GraphQL query names of the config: key -> operation; the app appends the value to graphql.api. */
    static final String[][] QUERIES = {
            {"title_redux_overview_query", "TitleReduxOverviewQuery"}, {"title_boxoffice_summary", "TitleBoxOfficeSummary"},
            {"title_topcast_and_crew", "TitleTopCastAndCrew"}, {"title_parentsguide_summary_query", "TitleParentsGuideSummaryQuery"},
            {"title_plots_query", "TitlePlotsQuery"}};

    private static final Pattern AUTH = Pattern.compile("AWS3 AWSAccessKeyId=([^,]+),Algorithm=HmacSHA256,Signature=(.+)");

    private final Backend backend;

    Imdb(Backend backend) {
        this.backend = backend;
    }

    /** The config's imdb.api block. */
    static JsonObject apiConfig() {
        JsonObject api = new JsonObject();
        for (String[] t : TEMPLATES) {
            api.addProperty(t[0], "http://" + HOST + t[1]);
        }
        return api;
    }

    /** The config's imdb.graphql block: the app replaces IMDBID in each query. */
    static JsonObject graphqlConfig() {
        JsonObject graphql = new JsonObject();
        graphql.addProperty("api", "http://" + GRAPHQL_HOST + "/");
        for (String[] q : QUERIES) {
            graphql.addProperty(q[0], "?operationName=" + q[1] + "&variables=%7B%22id%22%3A%22IMDBID%22%7D");
        }
        return graphql;
    }

    // ---- REST ----------------------------------------------------------------------------

    Internet.Response answer(Internet.Request request) {
        if (!request.method.equals("GET")) {
            return Json.error(405, "method not allowed");
        }
        String refused = checkSignature(request);
        if (refused != null) {
            return Json.error(403, refused);
        }
        String[] p = request.url.getPath().split("/");
        // /v1/chart/titlemeter -> ["", "v1", "chart", "titlemeter"]
        String path = request.url.getPath();
        if (path.endsWith("/chart/titlemeter")) {
            return Json.answer(titleIds(sorted(all(), Comparator.comparingInt((Title t) -> -t.votes))));
        }
        if (path.endsWith("/chart/boxoffice")) {
            return Json.answer(boxOffice());
        }
        if (path.endsWith("/showtimes/in-theaters")) {
            List<Title> movies = new ArrayList<>();
            for (Title t : sorted(all(), Comparator.comparingInt((Title t) -> -t.year))) {
                if (!t.tv) {
                    movies.add(t);
                }
            }
            return Json.answer(titleIds(movies));
        }
        if (path.endsWith("/title/coming-soon")) {
            JsonArray list = new JsonArray();
            for (Title t : sorted(all(), Comparator.comparing(Title::releaseDate).reversed())) {
                if (t.year >= 2022) {
                    list.add(Json.obj("id", titleId(t), "releaseDate", t.releaseDate()));
                }
            }
            return Json.answer(list);
        }
        if (path.endsWith("/title/metadata") || path.endsWith("/title/ratings")) {
            boolean ratingsOnly = path.endsWith("/title/ratings");
            JsonObject map = new JsonObject();
            for (String id : request.queryValues("ids")) {
                Title t = Catalogue.byImdb(id);
                if (t != null) {
                    map.add(id, ratingsOnly ? Json.obj("ratings", ratings(t)) : Json.obj("title", title(t),
                            "ratings", ratings(t), "genres", t.genres, "releaseDate", t.releaseDate()));
                }
            }
            return Json.answer(map);
        }
        if (path.equals("/suggestion/search")) {
            String q = request.params().get("q");
            JsonArray results = new JsonArray();
            for (Title t : all()) {
                if (t.matches(q)) {
                    results.add(title(t));
                }
            }
            return Json.answer(Json.obj("results", results));
        }
        if (path.endsWith("/template/combiner")) {
            return combiner(request);
        }
        if (p.length >= 4 && p[p.length - 1].equals("fullcredits")) {
            Title t = Catalogue.byImdb(p[p.length - 2]);
            return t == null ? notFound() : Json.answer(fullCredits(t));
        }
        if (p.length == 4 && p[1].equals("title")) {
            Title t = Catalogue.byImdb(p[2]);
            if (t == null) {
                return notFound();
            }
            switch (p[3]) {
                case "images":
                    return Json.answer(Json.obj("resource", Json.obj("images", images(t.imdbId, t.title, 4))));
                case "hero":
                    return Json.answer(Json.obj("heroImages", images(t.imdbId, t.title, 2), "topVideos", videos(t, 2),
                            "totalImageCount", 4, "totalVideoCount", 2));
                case "videos":
                    return Json.answer(Json.obj("resource", Json.obj("id", titleId(t), "image", image(t.image()),
                            "title", t.title, "year", t.year, "size", 2,
                            "videoCounts", Json.arr(Json.obj("contentType", "Trailer", "count", 1), Json.obj("contentType", "Clip", "count", 1)),
                            "videos", videos(t, 2))));
                case "soundtracks":
                    return Json.answer(soundtracks(t));
                default:
                    return notFound();
            }
        }
        if (p.length == 4 && p[1].equals("name")) {
            Person person = Catalogue.person(p[2]);
            if (person == null) {
                return notFound();
            }
            List<Title> films = Catalogue.filmography(person);
            switch (p[3]) {
                case "images":
                    return Json.answer(Json.obj("resource", Json.obj("images", images(person.id, person.name, 3))));
                case "hero":
                    return Json.answer(Json.obj("heroImages", images(person.id, person.name, 2),
                            "topVideos", films.isEmpty() ? new JsonArray() : videos(films.get(0), 1),
                            "totalImageCount", 3, "totalVideoCount", Math.min(films.size(), 1)));
                case "videos":
                    JsonArray videos = new JsonArray();
                    for (Title t : films) {
                        videos.addAll(videos(t, 1));
                    }
                    return Json.answer(Json.obj("resource", Json.obj("id", nameId(person), "image", image(person.image()),
                            "name", person.name, "size", videos.size(),
                            "videoCounts", Json.arr(Json.obj("contentType", "Trailer", "count", videos.size())), "videos", videos)));
                case "filmography":
                    return Json.answer(filmography(person));
                default:
                    return notFound();
            }
        }
        return notFound();
    }

    /**
     * Checks the request as the app signs it (com.bumptech.glide.ImdbHelpers.signedHeaders): x-amz-security-token is the
     * session token issued with the access key, and the signature is Core.imdbAuth(secret, x-amz-date,
     * url). Returns why it is refused, or null.
     */
    private String checkSignature(Internet.Request request) {
        String auth = request.header("x-amzn-authorization");
        String date = request.header("x-amz-date");
        String session = request.header("x-amz-security-token");
        if (auth == null || date == null || session == null) {
            return "missing authentication";
        }
        Matcher m = AUTH.matcher(auth);
        if (!m.matches()) {
            return "malformed authorization";
        }
        Backend.ImdbCredentials credentials = backend.imdbCredentials(m.group(1));
        if (credentials == null || !credentials.sessionToken.equals(session)) {
            return "unknown or expired credentials";
        }
        if (credentials.expires < System.currentTimeMillis()) {
            return "expired credentials";
        }
        String url = request.url.toString();
        if (!Crypto.imdbSignature(credentials.secretAccessKey, date, url).equals(m.group(2))) {
            return "signature mismatch";
        }
        return null;
    }

    private static Internet.Response notFound() {
        return Json.error(404, "not found");
    }

    private static List<Title> all() {
        return new ArrayList<>(Catalogue.TITLES);
    }

    private static List<Title> sorted(List<Title> list, Comparator<Title> order) {
        list.sort(order);
        return list;
    }

    static String titleId(Title t) {
        return "/title/" + t.imdbId + "/";
    }

    static String nameId(Person p) {
        return "/name/" + p.id + "/";
    }

    private static JsonArray titleIds(List<Title> titles) {
        JsonArray list = new JsonArray();
        for (Title t : titles) {
            list.add(titleId(t));
        }
        return list;
    }

    private static JsonObject image(String url) {
        // Every image reports 1000 by 1500 whatever it shows, whereas the real service gives each
        // image its own dimensions.
        return Json.obj("url", url, "width", 1000, "height", 1500);
    }

    private static String titleType(Title t) {
        return t.tv ? "tvSeries" : "movie";
    }

    /** services/imdb/model/Title. */
    static JsonObject title(Title t) {
        JsonObject o = Json.obj("id", titleId(t), "title", t.title, "titleType", titleType(t), "year", t.year,
                "image", image(t.image()), "runningTimeInMinutes", t.runtime);
        if (t.tv) {
            o.addProperty("numberOfEpisodes", t.seasons() * t.episodes());
        }
        return o;
    }

    private static JsonObject ratings(Title t) {
        List<Title> byRating = sorted(all(), Comparator.comparingDouble((Title x) -> -x.rating));
        return Json.obj("rating", t.rating, "ratingCount", t.votes, "topRank", byRating.indexOf(t) + 1, "canRate", true);
    }

    private static JsonObject money(long amount) {
        return Json.obj("amount", amount, "currency", "USD");
    }

    private static long gross(Title t) {
        // Gross is computed from the vote count plus mid, e.g. 10,000 votes and mid 5 give
        // 7,310,005; the real service reports actual earnings, while here every title gets a
        // figure this way.
        return (long) t.votes * 731L + t.mid;
    }

    private JsonObject boxOffice() {
        JsonArray list = new JsonArray();
        for (Title t : sorted(all(), Comparator.comparingLong((Title x) -> -gross(x)))) {
            if (!t.tv) {
                list.add(Json.obj("id", titleId(t), "title", t.title, "year", t.year, "image", image(t.image()),
                        "grossEarningsForPeriod", money(gross(t) / 9), "totalGrossEarnings", money(gross(t)),
                        "weeksSinceRelease", 1 + t.mid % 7));
            }
        }
        return Json.obj("boxOfficeTitles", list);
    }

    private static JsonObject job(Person p, String category, String character, int billing) {
        JsonObject o = Json.obj("id", nameId(p), "name", p.name, "legacyNameText", p.name, "category", category,
                "image", image(p.image()), "billing", billing);
        if (character != null) {
            o.add("characters", Json.arr(character));
        } else {
            o.addProperty("job", category);
        }
        return o;
    }

    private static String character(Title t, int index) {
        // Character names cycle through this fixed list by cast index plus mid, e.g. cast index 3
        // with mid 6 gives roles[9 % 8], "Captain Vell"; real credits carry each actor's own role.
        String[] roles = {"Nora", "Captain Vell", "Ada", "Jonas", "Officer Hale", "Lise", "Marco", "Dr. Quill"};
        return roles[(index + t.mid) % roles.length];
    }

    private static JsonObject fullCredits(Title t) {
        JsonArray cast = new JsonArray();
        int billing = 1;
        for (int c : t.cast) {
            Person p = Catalogue.PEOPLE.get(c);
            cast.add(job(p, p.job.equals("actress") ? "actress" : "actor", character(t, c), billing++));
        }
        JsonObject crew = new JsonObject();
        crew.add("director", Json.arr(job(Catalogue.PEOPLE.get(t.director), "director", null, 1)));
        crew.add("writer", Json.arr(job(Catalogue.PEOPLE.get(t.writer), "writer", null, 1)));
        return Json.obj("cast", cast, "crew", crew);
    }

    private static JsonArray images(String ownerId, String caption, int count) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= count; i++) {
            String rm = "rm" + Math.abs((ownerId + i).hashCode());
            list.add(Json.obj("id", "/" + (ownerId.startsWith("nm") ? "name" : "title") + "/" + ownerId + "/images/" + rm + "/",
                    "url", "http://" + Backend.IMAGE_HOST + "/images/M/" + ownerId + "_" + i + "._V1_.jpg",
                    "width", 1200, "height", i % 2 == 0 ? 800 : 1800, "caption", caption + " (" + i + ")"));
        }
        return list;
    }

    /** Trailers and clips of a title, playable on the media host. */
    private static JsonArray videos(Title t, int count) {
        JsonArray list = new JsonArray();
        String[] types = {"Trailer", "Clip"};
        for (int i = 0; i < count; i++) {
            String vi = "vi" + (t.mid * 10 + i);
            JsonArray encodings = new JsonArray();
            for (int h : new int[]{1080, 480}) {
                encodings.add(Json.obj("definition", h + "p", "heightPixels", h, "widthPixels", h * 16 / 9,
                        "mimeType", "video/mp4", "videoCodec", "h264",
                        "play", Backend.MEDIA_URL + "/imdb/" + vi + "/" + h + ".mp4"));
            }
            list.add(Json.obj("id", "/videoV2/" + vi, "videoTitle", t.title + " - " + (i == 0 ? "Official Trailer" : "Clip"),
                    "contentType", types[i % 2], "durationSeconds", 95 + i * 30, "description", t.plot,
                    "audioLanguage", "en", "primaryTitle", title(t), "image", image(t.image()), "encodings", encodings));
        }
        return list;
    }

    private static JsonObject soundtracks(Title t) {
        return Json.obj("soundtracks", Json.arr(
                Json.obj("name", t.title + " (Main Theme)", "comment", "Written by " + Catalogue.PEOPLE.get(t.writer).name),
                Json.obj("name", "Low Tide Waltz", "comment", "Performed by the Harbor Strings")));
    }

    private static JsonObject filmography(Person p) {
        JsonArray list = new JsonArray();
        int index = Catalogue.PEOPLE.indexOf(p);
        for (Title t : Catalogue.filmography(p)) {
            String category = t.director == index ? "director" : t.writer == index ? "writer" : p.job;
            list.add(Json.obj("category", category, "id", titleId(t), "image", image(t.image()), "title", t.title,
                    "titleType", titleType(t), "year", t.year, "status", "released"));
        }
        return Json.obj("filmography", list);
    }

    private static JsonObject awards(String event, String category, Title t, Person p) {
        JsonObject nominations = new JsonObject();
        if (t != null) {
            nominations.add("titles", Json.arr(title(t)));
        }
        if (p != null) {
            nominations.add("names", Json.arr(Json.obj("id", nameId(p), "name", p.name, "image", image(p.image()))));
        }
        return Json.obj("resource", Json.obj("awards", Json.arr(Json.obj("eventName", event, "category", category,
                "notes", "Nominee", "nominations", nominations))));
    }

    /** template/combiner: one key per asked template (dashes become underscores), for tconst or nconst. */
    private Internet.Response combiner(Internet.Request request) {
        String param = request.params().get("param");
        if (param == null || !param.contains("=")) {
            return Json.error(400, "param required");
        }
        String id = param.substring(param.indexOf('=') + 1);
        JsonObject out = new JsonObject();
        if (param.startsWith("tconst=")) {
            Title t = Catalogue.byImdb(id);
            if (t == null) {
                return notFound();
            }
            for (String template : request.queryValues("template")) {
                JsonElement part = titleTemplate(t, template);
                if (part != null) {
                    out.add(template.replace('-', '_'), part);
                }
            }
        } else if (param.startsWith("nconst=")) {
            Person p = Catalogue.person(id);
            if (p == null) {
                return notFound();
            }
            for (String template : request.queryValues("template")) {
                JsonElement part = nameTemplate(p, template);
                if (part != null) {
                    out.add(template.replace('-', '_'), part);
                }
            }
        } else {
            return Json.error(400, "unknown param");
        }
        return Json.answer(out);
    }

    private static JsonElement titleTemplate(Title t, String template) {
        Person director = Catalogue.PEOPLE.get(t.director);
        Person writer = Catalogue.PEOPLE.get(t.writer);
        switch (template) {
            case "list-more-like-this-skeleton": {
                JsonArray list = new JsonArray();
                for (Title other : Catalogue.TITLES) {
                    if (other != t && (other.hasGenre(t.genres[0]) || other.tv == t.tv)) {
                        list.add(titleId(other));
                    }
                }
                return list;
            }
            case "title-awards":
                return awards(t.year + " Harbor Film Festival", t.tv ? "Best Series" : "Best Feature", t, director);
            case "title-box-office":
                if (t.tv) {
                    return Json.obj("titleBoxOffice", new JsonObject());
                }
                JsonObject opening = Json.obj("aggregations", Json.arr(Json.obj("areaName", "Domestic", "regionName", "United States",
                        "total", money(gross(t) / 6))), "regional", Json.arr(Json.obj("areaName", "International",
                        "regionName", "United Kingdom", "total", money(gross(t) / 20))));
                JsonObject total = Json.obj("aggregations", Json.arr(Json.obj("areaName", "Worldwide", "regionName", "World",
                        "total", money(gross(t)))), "regional", Json.arr(Json.obj("areaName", "Domestic",
                        "regionName", "United States", "total", money(gross(t) / 2))));
                return Json.obj("titleBoxOffice", Json.obj("openingWeekendGross", opening, "gross", total));
            case "title-details":
                return title(t);
            case "title-filming-locations":
                // Every title gets the same two filming locations here, unlike the real service,
                // which lists each title's own.
                return Json.obj("locations", Json.arr(
                        Json.obj("location", "Port Calder, Nova Scotia, Canada", "attributes", Json.arr("exteriors")),
                        Json.obj("location", "Studio 4, Riverside Stages", "attributes", Json.arr("studio"))));
            case "title-parental-guide":
                // The parental guide and its vote counts are the same for every title here, where
                // the real service reports each title's own entries and votes.
                return Json.obj("parentalguide", Json.arr(
                        Json.obj("label", "violence", "items", Json.arr(Json.obj("text", "Some scenes of peril and a brief fight.")),
                                "severityVotes", Json.obj("noneVotes", 12, "mildVotes", 140, "moderateVotes", 35, "severeVotes", 3, "status", "mild")),
                        Json.obj("label", "profanity", "items", Json.arr(Json.obj("text", "Occasional mild language.")),
                                "severityVotes", Json.obj("noneVotes", 40, "mildVotes", 96, "moderateVotes", 8, "severeVotes", 1, "status", "mild"))));
            case "title-plots":
                return Json.obj("plots", Json.arr(Json.obj("text", t.plot, "author", "stand-in catalogue")));
            case "title-production-status":
                return Json.arr(Json.obj("status", "released", "date", t.releaseDate(), "comment", ""));
            case "title-releases":
                return Json.arr(Json.obj("date", t.releaseDate(), "region", "US", "premiere", false, "attributes", new JsonArray()),
                        Json.obj("date", t.releaseDate(), "region", "GB", "premiere", false, "attributes", new JsonArray()));
            case "title-reviews":
                return Json.obj("imdbrating", Json.obj("rating", t.rating, "ratingCount", t.votes,
                        "topRank", ratings(t).get("topRank").getAsInt()), "metacritic", Json.obj("metaScore", (int) (t.rating * 9),
                        "reviewCount", 20 + t.mid % 17));
            case "title-sound-tracks":
                return soundtracks(t);
            case "title-synopses":
                return Json.arr(Json.obj("language", "en", "text", t.plot + " " + "What begins as a small mystery changes "
                        + "everyone it touches."));
            case "title-technical":
                return Json.obj("aspectRatios", Json.arr(t.tv ? "16 : 9" : "2.39 : 1"), "colorations", Json.arr("Color"),
                        "soundMixes", Json.arr("Dolby Digital"), "cameras", Json.arr("Arri Alexa Mini"),
                        "labs", new JsonArray(), "negativeFormats", Json.arr("Codex"), "printedFormats", Json.arr("D-Cinema"),
                        "processes", Json.arr("Digital Intermediate"));
            case "title-versions":
                return Json.obj("originalTitle", t.title, "origins", Json.arr("US"), "spokenLanguages", Json.arr("en"),
                        "alternateVersions", new JsonArray(), "alternateTitles", Json.arr(
                                Json.obj("title", t.title + " (working title)", "region", "US", "language", "en",
                                        "attributes", Json.arr("working title"))));
            case "top-cast-skeleton": {
                JsonArray list = new JsonArray();
                for (int c : t.cast) {
                    list.add(nameId(Catalogue.PEOPLE.get(c)));
                }
                return list;
            }
            case "top-crew":
                return Json.obj("directors", Json.arr(job(director, "director", null, 1)),
                        "writers", Json.arr(job(writer, "writer", null, 1)));
            default:
                return null;
        }
    }

    private static JsonElement nameTemplate(Person p, String template) {
        List<Title> films = Catalogue.filmography(p);
        switch (template) {
            case "name-all-filmography":
                return filmography(p);
            case "name-awards":
                return awards(films.isEmpty() ? "Harbor Film Festival" : films.get(0).year + " Harbor Film Festival",
                        p.job.equals("actress") ? "Best Actress" : p.job.equals("actor") ? "Best Actor" : "Best Director",
                        films.isEmpty() ? null : films.get(0), p);
            case "name-bio": {
                String[] parts = p.name.split(" ");
                return Json.obj("id", nameId(p), "name", p.name, "realName", p.name, "gender",
                        p.job.equals("actress") ? "female" : "male", "birthDate", p.birthDate, "birthPlace", p.birthPlace,
                        "heightCentimeters", p.height, "image", image(p.image()), "akas", Json.arr(parts[0].charAt(0) + ". " + parts[1]),
                        "nicknames", Json.arr(parts[0]), "miniBios", Json.arr(Json.obj("text", p.bio, "author", "stand-in catalogue")),
                        "spouses", new JsonArray(), "trademarks", Json.arr("Soft-spoken delivery"));
            }
            case "name-interesting-jobs":
                return Json.arr(p.job.substring(0, 1).toUpperCase() + p.job.substring(1), "Producer");
            case "name-known-for": {
                JsonArray list = new JsonArray();
                int index = Catalogue.PEOPLE.indexOf(p);
                for (Title t : films) {
                    String category = t.director == index ? "director" : t.writer == index ? "writer" : p.job;
                    list.add(Json.obj("categories", Json.arr(category), "title", title(t)));
                }
                return list;
            }
            default:
                return null;
        }
    }

    // ---- GraphQL ---------------------------------------------------------------------------

    /** GET /?operationName=X&variables={"id":"tt..."} -> {"data":{"title":{...}}}. */
    Internet.Response graphql(Internet.Request request) {
        Map<String, String> params = request.params();
        String operation = params.get("operationName");
        String id = null;
        try {
            JsonObject variables = JsonParser.parseString(params.getOrDefault("variables", "{}")).getAsJsonObject();
            id = variables.has("id") ? variables.get("id").getAsString() : null;
        } catch (RuntimeException e) {
            return Json.error(400, "bad variables");
        }
        if (request.method.equals("POST")) {
            try {
                JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
                operation = body.get("operationName").getAsString();
                id = body.getAsJsonObject("variables").get("id").getAsString();
            } catch (RuntimeException e) {
                return Json.error(400, "bad body");
            }
        }
        Title t = id == null ? null : Catalogue.byImdb(id);
        if (operation == null) {
            return Json.error(400, "operationName required");
        }
        if (t == null) {
            return Json.answer(Json.obj("data", Json.obj("title", null)));
        }
        JsonObject title = Json.obj("id", t.imdbId);
        switch (operation) {
            case "TitleReduxOverviewQuery":
                title.add("titleText", Json.obj("text", t.title, "isOriginalTitle", true));
                title.add("originalTitleText", Json.obj("text", t.title, "isOriginalTitle", true));
                title.add("titleType", Json.obj("id", titleType(t), "text", t.tv ? "TV Series" : "Movie",
                        "isSeries", t.tv, "isEpisode", false, "canHaveEpisodes", t.tv));
                title.add("releaseYear", Json.obj("year", t.year));
                String[] date = t.releaseDate().split("-");
                title.add("releaseDate", Json.obj("day", Integer.parseInt(date[2]), "month", Integer.parseInt(date[1]),
                        "year", t.year, "country", Json.obj("id", "US")));
                title.add("runtime", Json.obj("seconds", t.runtime * 60));
                title.add("ratingsSummary", Json.obj("aggregateRating", t.rating, "voteCount", t.votes));
                title.add("metacritic", Json.obj("metascore", Json.obj("score", (int) (t.rating * 9), "reviewCount", 20 + t.mid % 17)));
                title.add("certificate", Json.obj("rating", t.hasGenre("Horror") ? "R" : "PG-13", "ratingReason",
                        "for some thematic elements", "ratingsBody", Json.obj("text", "MPA"), "country", Json.obj("id", "US")));
                JsonArray genres = new JsonArray();
                for (String g : t.genres) {
                    genres.add(Json.obj("text", g));
                }
                title.add("titleGenres", Json.obj("genres", genres));
                title.add("plot", Json.obj("plotText", Json.obj("plainText", t.plot)));
                title.add("primaryImage", image(t.image()));
                title.add("productionStatus", Json.obj("currentProductionStage", Json.obj("text", "Released")));
                if (t.tv) {
                    title.add("episodes", Json.obj("episodes", Json.obj("total", t.seasons() * t.episodes())));
                }
                break;
            case "TitleTopCastAndCrew": {
                JsonArray edges = new JsonArray();
                for (int c : t.cast) {
                    edges.add(Json.obj("node", castNode(t, c, true), "__typename", "CreditEdge"));
                }
                title.add("credits", Json.obj("edges", edges, "__typename", "CreditConnection"));
                JsonArray principal = new JsonArray();
                principal.add(Json.obj("credits", Json.arr(castNode(t, t.director, false)), "__typename", "PrincipalCreditsForCategory"));
                principal.add(Json.obj("credits", Json.arr(castNode(t, t.writer, false)), "__typename", "PrincipalCreditsForCategory"));
                JsonArray stars = new JsonArray();
                for (int c : t.cast) {
                    stars.add(castNode(t, c, true));
                }
                principal.add(Json.obj("credits", stars, "__typename", "PrincipalCreditsForCategory"));
                title.add("principalCredits", principal);
                break;
            }
            case "TitleBoxOfficeSummary":
                if (!t.tv) {
                    title.add("budget", Json.obj("totalBudget", money(gross(t) / 3), "__typename", "TitleBudget"));
                    title.add("openingWeekend", Json.obj("gross", Json.obj("total", money(gross(t) / 6), "__typename", "BoxOfficeGross")));
                    title.add("domesticGross", Json.obj("total", money(gross(t) / 2), "__typename", "BoxOfficeGross"));
                    title.add("worldwideGross", Json.obj("total", money(gross(t)), "__typename", "BoxOfficeGross"));
                }
                break;
            case "TitleParentsGuideSummaryQuery":
                title.add("parentsGuide", Json.obj("categories", Json.arr(
                        Json.obj("category", Json.obj("id", "VIOLENCE", "text", "Violence & Gore"), "severity", Json.obj("text", "Mild")),
                        Json.obj("category", Json.obj("id", "PROFANITY", "text", "Profanity"), "severity", Json.obj("text", "Mild")),
                        Json.obj("category", Json.obj("id", "FRIGHTENING", "text", "Frightening & Intense Scenes"),
                                "severity", Json.obj("text", t.hasGenre("Horror") ? "Severe" : "Moderate")))));
                break;
            case "TitlePlotsQuery":
                title.add("plots", Json.obj("edges", Json.arr(
                        Json.obj("node", Json.obj("plotText", Json.obj("plainText", t.plot))),
                        Json.obj("node", Json.obj("plotText", Json.obj("plainText", t.title + " (" + t.year + "): " + t.plot))))));
                break;
            default:
                return Json.answer(Json.obj("errors", Json.arr(Json.obj("message", "unknown operation " + operation))));
        }
        return Json.answer(Json.obj("data", Json.obj("title", title)));
    }

    private static JsonObject castNode(Title t, int person, boolean acting) {
        Person p = Catalogue.PEOPLE.get(person);
        JsonObject node = Json.obj("name", Json.obj("id", p.id, "nameText", Json.obj("text", p.name),
                "primaryImage", image(p.image())), "__typename", "Cast");
        if (acting) {
            node.add("characters", Json.arr(Json.obj("name", character(t, person))));
        }
        return node;
    }

    /** Every id the app can ask about, for tests: title id -> name. */
    static Map<String, String> ids() {
        Map<String, String> ids = new LinkedHashMap<>();
        for (Title t : Catalogue.TITLES) {
            ids.put(t.imdbId, t.title);
        }
        for (Person p : Catalogue.PEOPLE) {
            ids.put(p.id, p.name);
        }
        return ids;
    }
}
