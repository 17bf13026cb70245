/*
 * Makes two chained form posts to the service API for one title and reports the outcome to a
 * MovieBoxTarget. Both posts go through post(), which sends an encoded DataMain and routes the raw
 * answer, or null after a network failure, to the callback it was given. Both steps build their
 * request by the same rule: a null episode sends the id as mid, otherwise it is sent as tid with
 * the season and episode. Once the subtitle call ends, however it ends, the target gets
 * openWatch().
 */
package androidx.appcompat.widget;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.lanlevik.services.movieboxpro.model.DataMain;
import com.lanlevik.services.movieboxpro.model.Episode;
import com.lanlevik.services.movieboxpro.model.MSub;
import com.lanlevik.services.movieboxpro.model.MainSub;
import com.lanlevik.services.movieboxpro.model.SMovie;
import com.lanlevik.services.movieboxpro.model.TSub;

import java.util.List;

import app.callbacks.MultiTaskCallback;
import app.moviebox.MovieBoxTarget;
import d7.AppHolder;
import mbp.MbpUtils;
import network.NetworkRequest;
import network.RequestBuilder;

/**
 * MovieBoxPro's stream fetch for one title (a movie, or an episode of the show movieId): fetch(episode)
 * (also load(episode)) posts the download-url call; its answer (MainSMovie) is read by
 * MultiTaskCallback kind 4, which hands the playable files back through onFilesLoaded(...). That turns each
 * file into a Stream on the target's list, then fetches the subtitle list, hands each subtitle to
 * the target and opens the watch screen (target.openWatch()).
 */
public final class MovieBoxStreamFetcher {

    public final AppHolder holder;
    public final MbpUtils utils;
    public final int movieId;
    /**
     * Stored untyped; onFilesLoaded casts it back to MovieBoxTarget, the type the constructor
     * takes.
     */
    public final Object target;
    public final Gson gson;

    public MovieBoxStreamFetcher(AppHolder holder, MbpUtils utils, int movieId, MovieBoxTarget target) {
        this.holder = holder;
        this.utils = utils;
        this.movieId = movieId;
        this.target = target;
        // Without a holder a fresh Gson is used, so parsing still works.
        this.gson = holder != null ? holder.gson : new Gson();
    }

    /** Movie (episode null): Movie_downloadurl_v3 mid; episode: TV_downloadurl_v3 tid season episode. */
    public final void fetch(Episode episode) {
        DataMain data = this.utils.newData(false);
        if (episode == null) {
            data.setModule("Movie_downloadurl_v3");
            data.setMid(String.valueOf(this.movieId));
        } else {
            data.setModule("TV_downloadurl_v3");
            data.setTid(String.valueOf(this.movieId));
            data.setSeason(String.valueOf(episode.getSeason()));
            data.setEpisode(String.valueOf(episode.getEpisode()));
        }
        // The episode travels with the callback so that the subtitle step can build the same
        // movie-or-episode request.
        post(data, new MultiTaskCallback(4, this, episode));
    }

    /** The name the episode list uses for fetch(episode). */
    public final void load(Episode episode) {
        fetch(episode);
    }

    /**
     * The playable files are in: each becomes a Stream on the target's list; then the subtitles
     * (Movie_srt_list_v2 / TV_srt_list_v2, fid of the first file) are fetched and the watch opens.
     */
    public static void onFilesLoaded(final MovieBoxStreamFetcher listener, Episode episode, List<SMovie> files) {
        // Streams are collected only when the target is a WatchLauncher. For any other target each
        // file's stream is still built but not kept.
        final MovieBoxTarget target = (MovieBoxTarget) listener.target;
        List streams = target instanceof app.moviebox.callbacks.WatchLauncher
                ? ((app.moviebox.callbacks.WatchLauncher) target).streams : null;
        for (SMovie file : files) {
            // Builds the file's stream first; a file whose getStream() is still null is left off
            // the list.
            file.stream();
            if (streams != null && file.getStream() != null) {
                streams.add(file.getStream());
            }
        }
        DataMain data = listener.utils.newData(false);
        if (episode == null) {
            data.setModule("Movie_srt_list_v2");
            data.setMid(String.valueOf(listener.movieId));
        } else {
            data.setModule("TV_srt_list_v2");
            data.setTid(String.valueOf(listener.movieId));
            data.setSeason(String.valueOf(episode.getSeason()));
            data.setEpisode(String.valueOf(episode.getEpisode()));
        }
        // The subtitle call names the first file's fid. With no files the fid is left unset and
        // the request still goes out.
        if (!files.isEmpty()) {
            data.setFid(String.valueOf(files.get(0).getFid()));
        }
        listener.post(data, new ParsedRequestListener<String>() {
            @Override
            public void onResponse(String json) {
                try {
                    MainSub subs = listener.gson.fromJson(json, MainSub.class);
                    if (subs != null && subs.getData() != null && subs.getData().getList() != null) {
                        for (MSub language : subs.getData().getList()) {
                            // A language without a subtitle list is skipped, and a subtitle with
                            // an empty file path is not handed on.
                            if (language.getSubtitles() == null) continue;
                            for (TSub sub : language.getSubtitles()) {
                                if (sub.getFilePath().length() > 0) {
                                    target.addSubtitle(sub.getSid(), sub.subtitleURL());
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                // A parse failure partway through keeps the subtitles already added. Either way,
                // the watch screen opens after the answer.
                target.openWatch();
            }

            @Override
            public void onError(ANError anError) {
                // Without subtitles the streams still play.
                target.openWatch();
            }
        });
    }

    private void post(DataMain data, final Object callback) {
        RequestBuilder request = new RequestBuilder(this.utils.config.getApiUrl());
        // A client with 25-second connect, read and write timeouts, built fresh for each request.
        request.client = new w9.HttpClient(SharedHelpers.clientConfig(25));
        request.contentType = "application/x-www-form-urlencoded";
        // The DataMain is encoded as the form body. Both steps post to the config's API address.
        request.body = this.utils.encode(data, false);
        new NetworkRequest(request.prepare()).fetch(new ParsedRequestListener<String>() {
            @Override
            public void onResponse(String json) {
                deliver(callback, json);
            }

            @Override
            public void onError(ANError anError) {
                deliver(callback, null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object callback, String json) {
        // A MultiTaskCallback gets the raw answer even when it is null after a network failure. A
        // plain listener instead gets onResponse, or onError with an ANError made here.
        if (callback instanceof MultiTaskCallback) {
            ((MultiTaskCallback) callback).onJsonLoaded(json);
        } else if (json != null) {
            ((ParsedRequestListener<String>) callback).onResponse(json);
        } else {
            ((ParsedRequestListener<String>) callback).onError(new ANError(0, null, "no answer", null));
        }
    }
}
