/*
 * Handles the result of probing one candidate stream for a chapter or video, then moves playback
 * on to the next candidate. The kind field decides the types: 0 treats owner and item as
 * MovieHDWatch and Chapter, and any other value treats them as OneBoxWatchMovie and Video.
 * onSizeResponse records the probed size and request URL on the stream and files the stream under
 * a Watch keyed by the item's id in the owner's map. Both callbacks end by calling the owner's
 * playStream with index + 1, so the owner steps through the shared streams list one entry per
 * callback.
 */
package app.handlers;

import androidx.appcompat.widget.SharedHelpers;

import com.bumptech.glide.DisplayHelpers;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.lanlevik.services.moviehd.activity.MovieHDWatch;
import com.lanlevik.services.moviehd.model.Chapter;
import com.lanlevik.services.moviehd.model.Detail;
import com.lanlevik.services.onebox.activity.OneBoxWatchMovie;
import com.lanlevik.services.onebox.model.Video;

import base.HostActivity;

import runtime.Intrinsics;

import network.StreamCallback;

import parsing.NumberParser;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Response;

public final class ChapterStreamCallback implements StreamCallback {
    /**
     * Position of stream within streams; it is never changed here, only handed back as index + 1.
     */
    public final int index;
    /**
     * 0 selects the MovieHDWatch path and every other value selects the OneBoxWatchMovie path, so
     * owner and item must match the chosen kind or the casts throw ClassCastException.
     */
    public final int kind;
    public final Stream stream;
    /**
     * The owner's full candidate list, passed back unchanged so the owner can keep iterating over
     * it.
     */
    public final List streams;
    public final HostActivity owner;
    /**
     * A Chapter when kind is 0, otherwise a Video; it is typed as Object so one class serves both
     * screens.
     */
    public final Object item;

    public ChapterStreamCallback(HostActivity owner, Object item, List streams, int index, Stream stream, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.streams = streams;
        this.index = index;
        this.stream = stream;
    }

    /**
     * Skips the current stream without recording anything, e.g. with index 2 the owner is asked to
     * try entry 3.
     */
    @Override
    public final void loadNextChapter() {
        int kind = this.kind;
        List streams = this.streams;
        int index = this.index;
        HostActivity owner = this.owner;
        Object item = this.item;
        switch (kind) {
            case 0:
                int zero = MovieHDWatch.ZERO;
                ((MovieHDWatch) owner).playStream((Chapter) item, streams, index + 1);
                return;
            default:
                int defaultIndex = OneBoxWatchMovie.DEFAULT_INDEX;
                ((OneBoxWatchMovie) owner).playStream((Video) item, streams, index + 1);
                return;
        }
    }

    /**
     * The stream is recorded only when the response is non-null and successful, has a
     * Content-Length header and that header parses to a number; if any check fails nothing is
     * stored, but playback still advances.
     */
    @Override
    public final void onSizeResponse(Response response) {
        int kind = this.kind;
        Stream stream = this.stream;
        List streams = this.streams;
        int index = this.index;
        HostActivity owner = this.owner;
        Object item = this.item;
        switch (kind) {
            case 0:
                if (response != null && response.isSuccessful()) {
                    String contentLength = response.header("Content-Length");
                    if (contentLength != null) {
                        Number size = NumberParser.parse(contentLength);
                        if (size != null) {
                            // For example, a header of "1048576" gives longValue 1048576, which is
                            // stored raw on Movies and also formatted by formatFileSize into the
                            // display value of a new "Size" row.
                            long longValue = size.longValue();
                            List<KeyValue> desc = stream.getDesc();
                            KeyValue sizeEntry = SharedHelpers.emptyRow("Size");
                            sizeEntry.setValue(DisplayHelpers.formatFileSize(longValue));
                            desc.add(sizeEntry);
                            stream.getMovies().setSize(longValue);
                            Movies movies = stream.getMovies();
                            // OkHttp's response.request() is the request that produced this
                            // response, so after redirects the stored URL is the final address
                            // rather than the one first probed.
                            String url = response.request().url().toString();
                            Intrinsics.checkNotNullExpressionValue(url, "response.request().url().toString()");
                            movies.setUrl(url);
                            MovieHDWatch owner2 = (MovieHDWatch) owner;
                            Chapter chapter = (Chapter) item;
                            // A Watch per chapter id is created on the first successful probe;
                            // later streams for the same id are appended to that existing Watch.
                            Object existing = owner2.watchById.get(chapter.getId());
                            LinkedHashMap linkedHashMap = owner2.watchById;
                            if (existing == null) {
                                // The returned map is read by the keys "episode" and "season";
                                // checkNotNull below throws if "episode" is missing.
                                LinkedHashMap episodeInfo = DisplayHelpers.seasonAndEpisode(chapter.getTitle());
                                Watch watch = new Watch();
                                Detail detail = owner2.detail;
                                // detail must be set on the owner before any size response
                                // arrives, otherwise an uninitialized-property error naming
                                // "detail" is thrown and the stream is not recorded.
                                if (detail != null) {
                                    watch.setTitle(detail.getTitle());
                                    Object episode = episodeInfo.get("episode");
                                    Intrinsics.checkNotNull(episode);
                                    // A subtitle is set only for a positive episode, e.g. season 2
                                    // and episode 5 give "Season 2 Episode 5"; an episode of 0 or
                                    // less leaves the subtitle unset.
                                    if (((Number) episode).intValue() > 0) {
                                        watch.setSubtitle("Season " + episodeInfo.get("season") + " Episode "
                                                + episodeInfo.get("episode"));
                                    }
                                    Detail detail2 = owner2.detail;
                                    if (detail2 != null) {
                                        watch.setPoster(detail2.getPoster());
                                        // The new Watch is put into the map only in this branch,
                                        // so an existing entry is never replaced.
                                        linkedHashMap.put(chapter.getId(), watch);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("detail");
                                    throw null;
                                }
                            }
                            // This lookup serves both cases, a Watch created just above or one
                            // already stored, so every recorded stream lands in the entry for its
                            // id.
                            Object stored = linkedHashMap.get(chapter.getId());
                            Intrinsics.checkNotNull(stored);
                            ((Watch) stored).getListStream().add(stream);
                        }
                    }
                }
                // Runs after every response, successful or not, so the owner always moves on to
                // index + 1.
                int zero = MovieHDWatch.ZERO;
                ((MovieHDWatch) owner).playStream((Chapter) item, streams, index + 1);
                return;
            default:
                // Mirrors the branch above, using OneBoxWatchMovie, Video, the onebox Detail and
                // watchByVideoId in place of MovieHDWatch, Chapter, Detail and watchById.
                if (response != null && response.isSuccessful()) {
                    String contentLength = response.header("Content-Length");
                    if (contentLength != null) {
                        Number size = NumberParser.parse(contentLength);
                        if (size != null) {
                            long longValue = size.longValue();
                            List<KeyValue> desc = stream.getDesc();
                            KeyValue sizeEntry = SharedHelpers.emptyRow("Size");
                            sizeEntry.setValue(DisplayHelpers.formatFileSize(longValue));
                            desc.add(sizeEntry);
                            stream.getMovies().setSize(longValue);
                            Movies movies = stream.getMovies();
                            String url = response.request().url().toString();
                            Intrinsics.checkNotNullExpressionValue(url, "response.request().url().toString()");
                            movies.setUrl(url);
                            OneBoxWatchMovie owner2 = (OneBoxWatchMovie) owner;
                            Video video = (Video) item;
                            // Streams are grouped by video id, and the Watch is created on the
                            // first successful probe for that id.
                            Object existing = owner2.watchByVideoId.get(video.getId());
                            LinkedHashMap linkedHashMap = owner2.watchByVideoId;
                            if (existing == null) {
                                LinkedHashMap episodeInfo = DisplayHelpers.seasonAndEpisode(video.getTitle());
                                Watch watch = new Watch();
                                com.lanlevik.services.onebox.model.Detail detail = owner2.detail;
                                if (detail != null) {
                                    watch.setTitle(detail.getTitle());
                                    Object episode = episodeInfo.get("episode");
                                    Intrinsics.checkNotNull(episode);
                                    if (((Number) episode).intValue() > 0) {
                                        watch.setSubtitle("Season " + episodeInfo.get("season") + " Episode "
                                                + episodeInfo.get("episode"));
                                    }
                                    com.lanlevik.services.onebox.model.Detail detail2 = owner2.detail;
                                    if (detail2 != null) {
                                        watch.setPoster(detail2.getPoster());
                                        linkedHashMap.put(video.getId(), watch);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("detail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("detail");
                                    throw null;
                                }
                            }
                            // Every recorded stream for this video is appended to the Watch stored
                            // under its id.
                            Object stored = linkedHashMap.get(video.getId());
                            Intrinsics.checkNotNull(stored);
                            ((Watch) stored).getListStream().add(stream);
                        }
                    }
                }
                // Advances to the next candidate whatever the outcome of the probe.
                int defaultIndex = OneBoxWatchMovie.DEFAULT_INDEX;
                ((OneBoxWatchMovie) owner).playStream((Video) item, streams, index + 1);
                return;
        }
    }

}
