/*
 * Turns one decrypted result for a video into playable Stream entries for the OneBoxWatchMovie
 * screen, then moves on to the next item. The decrypted text is split on "#", every piece starting
 * with http becomes a link, and each link gets headers, a uid, a poster, a title with season and
 * episode, and description rows read from its query parameters. New streams are appended to the
 * shared streams list, and loadMovieStream is then called with the same lists and the index plus
 * one, also when the text is null or yields no links.
 */
package app.onebox.listeners;

import android.net.Uri;
import android.text.format.DateUtils;

import androidx.appcompat.widget.SharedHelpers;

import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Detail;
import com.lanlevik.services.onebox.model.Video;

import kotlin.collections.MapsKt;

import media.ItagResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import text.StringUtils;

import kotlin.Pair;

import app.util.DecryptCallback;

import internal.Intrinsics;

public final class StreamUrlCallback implements DecryptCallback {
    public final OneBoxWatchMovie movie;
    public final Video video;
    /**
     * Shared accumulator passed along the chain; this callback only appends to it.
     */
    public final List streams;
    /**
     * Handed on unchanged to loadMovieStream.
     */
    public final List pending;
    /**
     * Position of the item just decrypted; the next step is started with $index + 1.
     */
    public final int $index;

    @Override
    public final void onDecrypted(String string2) {
        List streams = this.streams;
        Video video = this.video;
        OneBoxWatchMovie movie = this.movie;
        if (string2 != null) {
            ArrayList<String> links = new ArrayList<>();
            Iterator iterator = StringUtils.split(string2, new String[]{"#"}).iterator();
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (part.length() > 0 && part.startsWith("http")) {
                    links.add(part);
                }
            }
            if (!links.isEmpty()) {
                for (String link : links) {
                    // Holds the final link and, optionally, the Cookie value; the else branch
                    // swaps in a read-only map, which is fine because it is only read afterwards.
                    Map map = new LinkedHashMap<>();
                    Uri uri = Uri.parse(link);
                    String cookie;
                    // A cookie passed as the mvcookie parameter becomes a header and is stripped from the link
                    if (uri != null && (cookie = uri.getQueryParameter("mvcookie")) != null) {
                        map.put("Cookie", cookie);
                        Iterable names = uri.getQueryParameterNames();
                        Uri.Builder newUri = uri.buildUpon().clearQuery();
                        for (String name : (Iterable<String>) names) {
                            if (!Intrinsics.areEqual(name, "mvcookie")) {
                                newUri.appendQueryParameter(name, uri.getQueryParameter(name));
                            }
                        }
                        String cleanLink = newUri.build().toString();
                        map.put("link", cleanLink);
                    } else {
                        // Without an mvcookie parameter the link is used as given and no Cookie
                        // header is added.
                        map = MapsKt.mapOf(new Pair("link", link));
                    }
                    Stream stream = new Stream();
                    Detail detail = movie.detail;
                    String mimeType = null;
                    if (detail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                        throw null;
                    }
                    String title = detail.getTitle();
                    Object linkValue = map.get("link");
                    // Both branches store a link, so this check only guards the cast.
                    Intrinsics.checkNotNull(linkValue);
                    String url = (String) linkValue;
                    stream.getMovies().setUrl(url);
                    Map headers = stream.getMovies().getHeaders();
                    Object cookieValue = map.get("Cookie");
                    if (cookieValue != null) {
                        headers.put("Cookie", cookieValue);
                    }
                    Movies movies = stream.getMovies();
                    StringBuilder uid = new StringBuilder("onebox_");
                    Detail detail1 = movie.detail;
                    if (detail1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                        throw null;
                    }
                    // The uid is "onebox_" followed by the detail id, so every link of the same
                    // title shares one uid.
                    movies.setUid(uid.append(detail1.getId()).toString());
                    Movies movies1 = stream.getMovies();
                    Detail detail2 = movie.detail;
                    if (detail2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                        throw null;
                    }
                    movies1.setPoster(detail2.getPoster());
                    // Season and episode come from the video's title, not the detail title; a
                    // missing or non-positive number adds nothing, so title T with season 2 and
                    // episode 5 becomes "T S2 E5".
                    LinkedHashMap episodeInfo = com.bumptech.glide.DisplayHelpers.seasonAndEpisode(video.getTitle());
                    Number season = (Integer) episodeInfo.get("season");
                    if (season != null) {
                        int seasonNumber = season.intValue();
                        if (seasonNumber > 0) {
                            title = title + " S" + seasonNumber;
                        }
                    }
                    Number episode = (Integer) episodeInfo.get("episode");
                    if (episode != null) {
                        int episodeNumber = episode.intValue();
                        if (episodeNumber > 0) {
                            title = title + " E" + episodeNumber;
                        }
                    }
                    stream.getMovies().setTitle(title);
                    Uri itagUri = Uri.parse(url);
                    String itag;
                    // itag stays null when the URL has no itag parameter; a non-numeric itag makes
                    // parseInt throw below.
                    if (itagUri == null || (itag = itagUri.getQueryParameter("itag")) == null) {
                        itag = null;
                    }
                    int resolution;
                    if (itag != null) {
                        resolution = ItagResolver.resolutionOf(Integer.parseInt(itag));
                    } else {
                        resolution = 0;
                    }
                    // A resolution of 0 or less adds neither a label nor a Resolution row; for 720
                    // the title gains "720P" and a Resolution row reads 720P.
                    if (resolution > 0) {
                        stream.setTitle(stream.getTitle() + resolution + "P");
                        List<KeyValue> desc = stream.getDesc();
                        KeyValue value = SharedHelpers.emptyRow("Resolution");
                        value.setValue(resolution + "P");
                        desc.add(value);
                    }
                    Uri durationUri = Uri.parse(url);
                    String duration;
                    if (durationUri == null || (duration = durationUri.getQueryParameter("dur")) == null) {
                        duration = null;
                    }
                    if (duration != null) {
                        List<KeyValue> desc = stream.getDesc();
                        KeyValue value = SharedHelpers.emptyRow("Duration");
                        // dur is read as seconds with any fraction truncated, so dur=125.7 is
                        // shown as 02:05; a non-numeric value makes parseFloat throw.
                        String elapsed = DateUtils.formatElapsedTime((long) Float.parseFloat(duration));
                        value.setValue(elapsed);
                        desc.add(value);
                    }
                    Uri mimeUri = Uri.parse(url);
                    if (mimeUri != null) {
                        String mime = mimeUri.getQueryParameter("mime");
                        if (mime != null) {
                            mimeType = mime;
                        }
                    }
                    // The mime parameter both sets the player's mime type and adds a Type row.
                    if (mimeType != null) {
                        stream.getMovies().setMimeType(mimeType);
                        List<KeyValue> desc = stream.getDesc();
                        KeyValue value = new KeyValue();
                        value.setKey("Type");
                        value.setValue(mimeType);
                        desc.add(value);
                    }
                    // Suffixes stack in order: resolution, then " GDrive Stream", then the raw
                    // itag, e.g. "720P GDrive Stream 22".
                    stream.setTitle(stream.getTitle() + " GDrive Stream");
                    if (itag != null) {
                        stream.setTitle(stream.getTitle() + " " + itag);
                    }
                    streams.add(stream);
                }
            }
        }
        // Runs whether or not any stream was added, so a null text still advances the chain to the
        // next index.
        movie.loadMovieStream(video, streams, pending, $index + 1);
    }

    public StreamUrlCallback(OneBoxWatchMovie oneBoxWatchMovie, Video video, List list, List list2, int n) {
        this.movie = oneBoxWatchMovie;
        this.video = video;
        this.streams = list;
        this.pending = list2;
        this.$index = n;
    }
}
