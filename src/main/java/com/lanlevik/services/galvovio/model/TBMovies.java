/*
 * Represents one movie or series entry parsed by Gson, with metadata, covers, seasons, episode
 * titles, video sources and subtitle tracks. Its main job is watch, which turns the stored sources
 * into a Watch. It picks downloadList or else playList, builds a display title and a uid, and
 * looks up the episode title in tvList when the entry has seasons. It then decrypts each source
 * through the given client, keeps only http sources of type "URL" as Stream entries, and attaches
 * subtitles built from tracks. The fields must be filled by Gson or the setters before watch is
 * called.
 */
package com.lanlevik.services.galvovio.model;

import android.text.format.DateUtils;

import androidx.appcompat.widget.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBMovies {

    /**
     * Reads 0 when absent; watch appends the year to the title only when it is above 0.
     */
    @SerializedName("year")
    private int year;

    @SerializedName("plays")
    private int plays;

    /**
     * watch passes this value to DateUtils.formatElapsedTime, which takes seconds, so it is
     * treated as a number of seconds there.
     */
    @SerializedName("runTime")
    private long runTime;

    @SerializedName("tagId")
    private int tagId;

    /**
     * Taken from nextColor when the object is created and narrowed to int by a cast; there is no
     * setter.
     */
    private final int color = (int) util.CoroutineResultUtils.nextColor();

    /**
     * The Java name differs from the JSON key: "content" fills description.
     */
    @SerializedName("content")
    private String description = "";

    @SerializedName("country")
    private String country = "";

    @SerializedName("covers")
    private TBCovers covers = new TBCovers();

    /**
     * watch prefers this list and falls back to playList only when this one is empty.
     */
    @SerializedName("downloadList")
    private java.util.List<TBVideo> downloadList = new java.util.ArrayList();

    /**
     * With seasons present, watch uses this value to extend the uid and to find the matching TBTv.
     */
    @SerializedName("epid")
    private String epid = "";

    @SerializedName("episodes")
    private String episodes = "";

    @SerializedName("extensionType")
    private String extensionType = "";

    @SerializedName("genre")
    private String genre = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("newsType")
    private String newsType = "";

    @SerializedName("playList")
    private java.util.List<TBVideo> playList = new java.util.ArrayList();

    /**
     * Added to each stream as a "Quality" row only when it is not empty.
     */
    @SerializedName("quality")
    private String quality = "";

    @SerializedName("score")
    private String score = "";

    /**
     * Any non-empty list marks the entry as a series in watch, which drops the Duration row and
     * turns on the episode lookup.
     */
    @SerializedName("season")
    private java.util.List<TBSeason> seasons = new java.util.ArrayList();

    @SerializedName("ssId")
    private String ssId = "";

    @SerializedName("summary")
    private String summary = "";

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("type")
    private String type = "";

    /**
     * Each track becomes one subtitle entry in watch, with no filtering.
     */
    @SerializedName("tracks")
    private java.util.List<TBTrack> tracks = new java.util.ArrayList();

    /**
     * Searched by epid in watch to find the episode title.
     */
    @SerializedName("tvList")
    private java.util.List<TBTv> tvList = new java.util.ArrayList();

    public final int getColor() {
        return color;
    }

    public final String getCountry() {
        return country;
    }

    public final TBCovers getCovers() {
        return covers;
    }

    public final String getDescription() {
        return description;
    }

    public final java.util.List<TBVideo> getDownloadList() {
        return downloadList;
    }

    public final String getEpid() {
        return epid;
    }

    public final String getEpisodes() {
        return episodes;
    }

    public final String getExtensionType() {
        return extensionType;
    }

    public final String getGenre() {
        return genre;
    }

    public final String getId() {
        return id;
    }

    public final String getNewsType() {
        return newsType;
    }

    public final java.util.List<TBVideo> getPlayList() {
        return playList;
    }

    public final int getPlays() {
        return plays;
    }

    public final String getQuality() {
        return quality;
    }

    public final long getRunTime() {
        return runTime;
    }

    public final String getScore() {
        return score;
    }

    public final java.util.List<TBSeason> getSeasons() {
        return seasons;
    }

    public final String getSsId() {
        return ssId;
    }

    public final String getSummary() {
        return summary;
    }

    public final int getTagId() {
        return tagId;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final java.util.List<TBTrack> getTracks() {
        return tracks;
    }

    public final java.util.List<TBTv> getTvList() {
        return tvList;
    }

    public final String getType() {
        return type;
    }

    public final int getYear() {
        return year;
    }

    public final void setCountry(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        country = str;
    }

    public final void setCovers(TBCovers tBCovers) {
        Intrinsics.checkNotNullParameter(tBCovers, "<set-?>");
        covers = tBCovers;
    }

    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        description = str;
    }

    public final void setDownloadList(java.util.List<TBVideo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        downloadList = list;
    }

    public final void setEpid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        epid = str;
    }

    public final void setEpisodes(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        episodes = str;
    }

    public final void setExtensionType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        extensionType = str;
    }

    public final void setGenre(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        genre = str;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        id = str;
    }

    public final void setNewsType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        newsType = str;
    }

    public final void setPlayList(java.util.List<TBVideo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        playList = list;
    }

    public final void setPlays(int i) {
        plays = i;
    }

    public final void setQuality(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        quality = str;
    }

    public final void setRunTime(long j) {
        runTime = j;
    }

    public final void setScore(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        score = str;
    }

    public final void setSeasons(java.util.List<TBSeason> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        seasons = list;
    }

    public final void setSsId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ssId = str;
    }

    public final void setSummary(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        summary = str;
    }

    public final void setTagId(int i) {
        tagId = i;
    }

    public final void setThumbnailUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        thumbnailUrl = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final void setTracks(java.util.List<TBTrack> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        tracks = list;
    }

    public final void setTvList(java.util.List<TBTv> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        tvList = list;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        type = str;
    }

    public final void setYear(int i) {
        year = i;
    }

    /**
     * Returns null when there are no sources or when none survives the filter below; otherwise
     * every Stream in the result shares the same title and uid.
     */
    public final com.lanlevik.androidstreaming.movies.model.chd.Watch watch(app.galvovio.GalvoVioClient galvoVioClient) {
        java.lang.String decryptRsa;
        Intrinsics.checkNotNullParameter(galvoVioClient, "tbUtils");
        // downloadList wins whenever it has entries, even if playList has some as well.
        java.util.List<TBVideo> list = downloadList;
        if (list.isEmpty()) {
            list = playList;
        }
        boolean isEmpty = list.isEmpty();
        TBTv matchedTv = null;
        if (isEmpty) {
            return null;
        }
        // Example: title "Heat" with year 1995 gives "Heat (1995)"; a year of 0 leaves the title
        // unchanged.
        String str = title;
        if (year > 0) {
            StringBuilder titleBuilder = SharedHelpers.stringBuilder(str, " (");
            titleBuilder.append(year);
            titleBuilder.append(')');
            str = titleBuilder.toString();
        }
        // uid starts as "galvovio_" + id, for example "galvovio_42" for id "42".
        StringBuilder sb = new StringBuilder();
        sb.append("galvovio_");
        sb.append(id);
        String uid = sb.toString();
        boolean isSeries = !seasons.isEmpty();
        String episodeTitle = "";
        // Episode handling needs both seasons and a non-empty epid. A movie with an epid, or a
        // series without one, keeps the base uid and gets no episode title.
        if (isSeries && epid.length() > 0) {
            // This extends the "galvovio_" + id value, so a series episode uid is
            // "galvovio_" + id + "_" + epid.
            uid = uid + "_" + epid;
            if (!tvList.isEmpty()) {
                // Takes the first TBTv whose epid equals this entry's epid; with no match,
                // episodeTitle stays "".
                java.util.Iterator<TBTv> it = tvList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TBTv tBTv = it.next();
                    if (Intrinsics.areEqual(tBTv.getEpid(), epid)) {
                        matchedTv = tBTv;
                        break;
                    }
                }
                // A null title on the matched TBTv is skipped, leaving episodeTitle empty.
                if (matchedTv != null && (decryptRsa = matchedTv.getTitle()) != null) {
                    episodeTitle = decryptRsa;
                }
            }
        }
        java.util.ArrayList<com.lanlevik.androidstreaming.movies.model.chd.Stream> arrayList = new java.util.ArrayList<>();
        // i counts every source, not only the kept ones, so server numbers can skip. For example,
        // if source 0 is dropped, the first stream is named "GalvoVio Server 1".
        int i = 0;
        for (TBVideo tBVideo : list) {
            int nextIndex = i + 1;
            // i can only be negative after int overflow, and in that case the loop throws
            // ArithmeticException.
            if (i < 0) {
                throw new java.lang.ArithmeticException("Index overflow has happened.");
            }
            // Each source is decrypted through the client before it is filtered.
            String url = tBVideo.url(galvoVioClient);
            // Only a decrypted url starting with "http", from a source whose type is exactly
            // "URL", becomes a stream. Any other source is skipped without error but still
            // advances i.
            if (text.StringUtils.startsWith(url, "http") && Intrinsics.areEqual(tBVideo.getType(), "URL")) {
                // A url containing "m3u8" anywhere is treated as HLS; every other url is labelled
                // MP4.
                String mimeType = text.StringUtils.contains(url, "m3u8") ? "application/x-mpegURL" : "video/mp4";
                com.lanlevik.androidstreaming.movies.model.chd.Stream stream = new com.lanlevik.androidstreaming.movies.model.chd.Stream();
                // Appends to whatever title the new Stream already carries.
                stream.setTitle(stream.getTitle() + "GalvoVio Server " + i);
                // The Duration row is added only for non-series entries with a non-zero runTime.
                if (runTime != 0 && !isSeries) {
                    java.util.List<com.lanlevik.androidstreaming.movies.model.config.KeyValue> desc = stream.getDesc();
                    com.lanlevik.androidstreaming.movies.model.config.KeyValue durationValue = SharedHelpers.emptyRow("Duration");
                    String durationText = "0";
                    long j = runTime;
                    // A negative runTime still adds a row, with the value "0". For a runTime of
                    // 5400 seconds, formatElapsedTime gives "1:30:00".
                    if (j > 0) {
                        // A failure while formatting falls back to "0" instead of aborting the
                        // stream.
                        try {
                            String formatElapsedTime = DateUtils.formatElapsedTime(j);
                            Intrinsics.checkNotNullExpressionValue(formatElapsedTime, "{\n            DateUtils.\u2026edTime(durLong)\n        }");
                            durationText = formatElapsedTime;
                        } catch (Exception unused) {
                        }
                    }
                    durationValue.setValue(durationText);
                    desc.add(durationValue);
                }
                if (quality.length() > 0) {
                    java.util.List<com.lanlevik.androidstreaming.movies.model.config.KeyValue> desc2 = stream.getDesc();
                    com.lanlevik.androidstreaming.movies.model.config.KeyValue qualityValue = SharedHelpers.emptyRow("Quality");
                    qualityValue.setValue(quality);
                    desc2.add(qualityValue);
                }
                java.util.List<com.lanlevik.androidstreaming.movies.model.config.KeyValue> desc3 = stream.getDesc();
                com.lanlevik.androidstreaming.movies.model.config.KeyValue formatValue = SharedHelpers.emptyRow("Format");
                // The Format label follows the mime type chosen above.
                formatValue.setValue(Intrinsics.areEqual(mimeType, "video/mp4") ? "Video MP4" : "Video M3U8");
                desc3.add(formatValue);
                com.lanlevik.androidstreaming.movies.model.chd.Movies movies = new com.lanlevik.androidstreaming.movies.model.chd.Movies();
                movies.setUrl(url);
                movies.setMimeType(mimeType);
                movies.setTitle(str);
                movies.setUid(uid);
                // The episode title is appended after a space, for example "Show (2020) Pilot".
                // The Watch title itself stays without it.
                if (episodeTitle.length() > 0) {
                    movies.setTitle(movies.getTitle() + " " + episodeTitle);
                }
                // Only MP4 streams are marked downloadable; HLS streams are not.
                stream.setCanDownload(Intrinsics.areEqual(mimeType, "video/mp4"));
                stream.setMovies(movies);
                arrayList.add(stream);
            }
            i = nextIndex;
        }
        // Returns null here when every source was filtered out, so callers never get a Watch with
        // no streams.
        if (arrayList.isEmpty()) {
            return null;
        }
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        // Subtitles are built from every track. A url containing "vtt" is typed text/vtt, and any
        // other url is typed as SubRip.
        for (TBTrack tBTrack : tracks) {
            String url2 = tBTrack.url(galvoVioClient);
            com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL subtitleURL = new com.lanlevik.androidstreaming.movies.model.chd.SubtitleURL();
            subtitleURL.setUrl(url2);
            subtitleURL.setLanguage(tBTrack.getLabel());
            subtitleURL.setMimeType(text.StringUtils.contains(url2, "vtt") ? "text/vtt" : "application/x-subrip");
            arrayList2.add(subtitleURL);
        }
        com.lanlevik.androidstreaming.movies.model.chd.Watch watch = new com.lanlevik.androidstreaming.movies.model.chd.Watch();
        watch.setTitle(str);
        watch.setListStream(arrayList);
        watch.setListSubtitleURL(arrayList2);
        // The subtitle is the episode title, or "" for movies and for episodes with no match.
        watch.setSubtitle(episodeTitle);
        return watch;
    }
}
