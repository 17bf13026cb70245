/*
 * Handles the answer to one stream request for a Loklok episode. onSuccess turns a non-empty media
 * URL into a Movies entry wrapped in a Stream, titles it from the video's descriptions, and adds a
 * Type row and, when available, a Duration row. It then files the Stream under the episode's id in
 * the activity's watchByEpisode map, creating the Watch on first use. onSuccess and onError both
 * end by calling playEpisode with index + 1, so the requests for an episode advance one index per
 * callback.
 */
package app.listeners;

import android.text.format.DateUtils;

import androidx.appcompat.widget.SharedHelpers;

import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.loklok.activity.LokViewMovies;
import com.lanlevik.services.loklok.model.LokDataStream;
import com.lanlevik.services.loklok.model.LokEpisode;
import com.lanlevik.services.loklok.model.LokMovies;
import com.lanlevik.services.loklok.model.LokStream;
import com.lanlevik.services.loklok.model.LokSubtitle;
import com.lanlevik.services.loklok.model.LokVideo;

import java.util.LinkedHashMap;
import java.util.List;

import n1.LoadEvent;

import o1.MovieLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StreamLoadCallback implements MovieLoadCallback {
    public final LokViewMovies movies;
    /**
     * ep keys the watchByEpisode entry, supplies the episode number and subtitle list, and is the
     * episode handed back to playEpisode.
     */
    public final LokEpisode ep;
    /**
     * Position of the request just answered. Either outcome continues with the next one: after
     * index 2, playEpisode is called with 3.
     */
    public final int index;
    public final LokVideo video;

    public StreamLoadCallback(LokViewMovies movies, LokEpisode ep, int index, LokVideo video) {
        this.movies = movies;
        this.ep = ep;
        this.index = index;
        this.video = video;
    }

    @Override
    public final void onError(LoadEvent loadEvent) {
        // A failure adds nothing to watchByEpisode, and the next index is tried exactly as after a
        // success.
        int next = this.index + 1;
        int code = LokViewMovies.REQUEST_CODE;
        this.movies.playEpisode(this.ep, next);
    }

    @Override
    public final void onSuccess(Object obj) {
        LokDataStream lokDataStream = (LokDataStream) obj;
        LokEpisode lokEpisode = this.ep;
        LokViewMovies lokViewMovies = this.movies;
        // A null response, null data or an empty media URL skips straight to the playEpisode call
        // at the end, so nothing is stored for that index.
        if (lokDataStream != null) {
            LokStream data = lokDataStream.getData();
            if (data != null) {
                if (data.getMediaUrl().length() > 0) {
                    Movies movies = new Movies();
                    movies.setUrl(data.getMediaUrl());
                    // When isPaused is set, the title gets a season and episode suffix. For
                    // example, movieTitle Show, series number 2 and episode 5 give Show S2E5.
                    // Otherwise the plain movieTitle is used.
                    if (lokViewMovies.isPaused) {
                        StringBuilder sb = new StringBuilder();
                        String str = lokViewMovies.movieTitle;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("titleWithYear");
                            throw null;
                        }
                        StringBuilder titleBuilder = sb.append(str).append(" S");
                        LokMovies lokMovies = lokViewMovies.movie;
                        if (lokMovies == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                            throw null;
                        }
                        movies.setTitle(titleBuilder.append(lokMovies.getSeriesNo()).append('E').append(lokEpisode.getEpNo())
                                .toString());
                    } else {
                        String str = lokViewMovies.movieTitle;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("titleWithYear");
                            throw null;
                        }
                        movies.setTitle(str);
                    }
                    // The MIME type is fixed to HLS for every stream built here, which matches the
                    // m3u8 Type row added below.
                    movies.setMimeType("application/x-mpegURL");
                    String uid;
                    // The uid follows the same split. It is loklok_ plus movieId, and when
                    // isPaused is set it also gets _S, the series number, E and the episode
                    // number, for example loklok_123_S2E5.
                    if (lokViewMovies.isPaused) {
                        StringBuilder uidBuilder = new StringBuilder("loklok_").append(lokViewMovies.movieId).append("_S");
                        LokMovies lokMovies2 = lokViewMovies.movie;
                        if (lokMovies2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                            throw null;
                        }
                        uid = uidBuilder.append(lokMovies2.getSeriesNo()).append('E').append(lokEpisode.getEpNo()).toString();
                    } else {
                        uid = "loklok_" + lokViewMovies.movieId;
                    }
                    movies.setUid(uid);
                    Stream stream = new Stream();
                    LokVideo lokVideo = this.video;
                    String fullDescription = lokVideo.getFullDescription();
                    // fullDescription is used unless it is empty, in which case description is
                    // used instead. For example, an empty fullDescription with description HD
                    // gives the title HD Loklok Stream.
                    stream.setTitle((fullDescription.length() == 0 ? lokVideo.getDescription() : fullDescription)
                            + " Loklok Stream");
                    List<KeyValue> desc = stream.getDesc();
                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey("Type");
                    keyValue.setValue("m3u8");
                    desc.add(keyValue);
                    // A zero duration adds no Duration row. A negative duration adds the row with
                    // 0, and so does any exception thrown while formatting.
                    if (data.getTotalDuration() != 0L) {
                        List<KeyValue> durationDesc = stream.getDesc();
                        KeyValue keyValue2 = SharedHelpers.emptyRow("Duration");
                        long totalDuration = data.getTotalDuration();
                        String duration;
                        if (totalDuration > 0L) {
                            try {
                                // formatElapsedTime reads its argument as seconds, so a duration
                                // of 3725 is shown as 1:02:05.
                                duration = DateUtils.formatElapsedTime(totalDuration);
                                Intrinsics.checkNotNullExpressionValue(duration, "{\n            DateUtils.\u2026edTime(durLong)\n        }");
                            } catch (Exception e) {
                                duration = "0";
                            }
                        } else {
                            duration = "0";
                        }
                        keyValue2.setValue(duration);
                        durationDesc.add(keyValue2);
                    }
                    stream.setMovies(movies);
                    LinkedHashMap linkedHashMap = lokViewMovies.watchByEpisode;
                    // Several streams for one episode id collect in the same Watch. Only the first
                    // one sets the Watch's title, subtitle, poster and subtitle URLs.
                    if (linkedHashMap.containsKey(lokEpisode.getId())) {
                        Object obj2 = linkedHashMap.get(lokEpisode.getId());
                        Intrinsics.checkNotNull(obj2);
                        ((Watch) obj2).getListStream().add(stream);
                    } else {
                        Watch watch = new Watch();
                        String str2 = lokViewMovies.movieTitle;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("titleWithYear");
                            throw null;
                        }
                        watch.setTitle(str2);
                        // Without isPaused, the Watch gets no subtitle line, only the plain
                        // movieTitle.
                        if (lokViewMovies.isPaused) {
                            StringBuilder sb2 = new StringBuilder("Season ");
                            LokMovies lokMovies3 = lokViewMovies.movie;
                            if (lokMovies3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                                throw null;
                            }
                            watch.setSubtitle(sb2.append(lokMovies3.getSeriesNo()).append(" Episode ")
                                    .append(lokEpisode.getEpNo()).toString());
                        }
                        LokMovies lokMovies4 = lokViewMovies.movie;
                        if (lokMovies4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lokMovies");
                            throw null;
                        }
                        watch.setPoster(lokMovies4.getCoverVerticalUrl());
                        // Subtitle URLs come from the episode, not the stream, so they are
                        // attached once when the Watch is created and not repeated for later
                        // streams.
                        for (LokSubtitle lokSubtitle : lokEpisode.getSubtitlingList()) {
                            watch.getListSubtitleURL().add(lokSubtitle.subtitleURL());
                        }
                        watch.getListStream().add(stream);
                        linkedHashMap.put(lokEpisode.getId(), watch);
                    }
                }
            }
        }
        // Reached whether the stream was stored or skipped, so a usable result never ends the walk
        // through the indices.
        int next = this.index + 1;
        int code = LokViewMovies.REQUEST_CODE;
        lokViewMovies.playEpisode(lokEpisode, next);
    }
}
