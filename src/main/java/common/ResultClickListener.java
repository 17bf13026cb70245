/*
 * The first tap seeds the DataStream and fills pending; next() loads one source at a time and
 * calls itself from each load callback until the queue is empty. running makes taps mid-run do
 * nothing; gathered sends later taps straight to the player.
 */
package common;

import android.view.View;

import com.lanlevik.androidstreaming.movies.modal.main.DataStream;
import com.lanlevik.androidstreaming.movies.modal.main.Stream;
import com.peldevex.fenlavik.activity.FenlavikViewMovies;
import com.plugin.modal.PluginResult;
import com.plugin.modal.PluginSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The Watch button of a Fenlavik title: the plugin's streams and subtitles go into the title's
 * DataStream; each plugin source is loaded in turn (its streams join too), then the player opens.
 * The plugin answer is used once: later taps open the player with what was gathered.
 */
public final class ResultClickListener implements View.OnClickListener {
    private final FenlavikViewMovies movies;
    private final PluginResult pluginResult;
    /**
     * Used as a FIFO queue: remove(0) takes sources in the plugin's order.
     */
    private final List<PluginSource> pending = new ArrayList<>();
    private boolean gathered;
    private boolean running;

    public ResultClickListener(FenlavikViewMovies movies, PluginResult pluginResult) {
        this.movies = movies;
        this.pluginResult = pluginResult;
    }

    @Override
    public void onClick(View view) {
        if (running) {
            return;
        }
        if (gathered) {
            FenlavikViewMovies.startWatching(movies);
            return;
        }
        gathered = true;
        add(movies.getDataStream(), pluginResult);
        pending.addAll(pluginResult.getListSources());
        running = true;
        movies.loading.show();
        // E.g. two sources: this merges the plugin result and loads the first; its callback merges
        // and loads the second, whose callback finds pending empty, hides loading and opens the
        // player.
        next();
    }

    private void next() {
        if (pending.isEmpty()) {
            running = false;
            // The spinner shown on the first tap is hidden only here, once every source has
            // answered.
            movies.loading.hide();
            FenlavikViewMovies.startWatching(movies);
            return;
        }
        PluginSource source = pending.remove(0);
        // The next source starts only from this callback, so loads never overlap.
        movies.movieLoader.load(source, result -> {
            try {
                PluginResult loaded = movies.init.gson.fromJson(result, PluginResult.class);
                if (loaded != null) {
                    add(movies.getDataStream(), loaded);
                }
            } catch (RuntimeException ignored) {
                // a source whose answer is no PluginResult adds nothing
            }
            // Called whether or not the parse worked, so one bad source doesn't stop the rest.
            next();
        });
    }

    /** Streams by streamType (1 direct, 2 dash, 3 hls; others are dropped), then subtitles. */
    private static void add(DataStream target, PluginResult result) {
        for (Stream stream : result.getListStreams()) {
            switch (stream.getStreamType()) {
                case 1:
                    target.getListStream().getDirect().add(stream);
                    break;
                case 2:
                    target.getListStream().getDash().add(stream);
                    break;
                case 3:
                    target.getListStream().getHls().add(stream);
                    break;
                default:
                    break;
            }
        }
        // Subtitles are appended as sent, so a url two sources both give appears twice.
        target.getListSubtitleURL().addAll(result.getListSubtitle());
    }
}
