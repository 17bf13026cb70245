/*
 * Parses each script answer with the screen's shared Gson, appends the streams to the screen's
 * list, then moves the screen's index on and asks it to load again, so each answer starts the next
 * request.
 */
package callback;

import com.google.gson.reflect.TypeToken;
import com.lanlevik.androidstreaming.movies.modal.main.Stream;
import com.lanlevik.androidstreaming.movies.utility.WebJSListener;
import com.peldevex.wetv.activity.WeTvWatchMovie;

import java.util.List;

/**
 * The answer of one WeTV stream script (a JSON list of streams for one quality): its streams join
 * the screen's list, then the screen goes on with the next quality.
 */
public final class StreamScriptCallback implements WebJSListener {
    private final WeTvWatchMovie activity;

    public StreamScriptCallback(WeTvWatchMovie activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            List<Stream> streams = activity.init.gson.fromJson(result, new TypeToken<List<Stream>>() {}.getType());
            // fromJson gives null for an empty answer or a JSON null, which adds nothing.
            if (streams != null) {
                activity.getStreams().addAll(streams);
            }
        } catch (RuntimeException ignored) {
            // an answer that is no stream list adds nothing
        }
        // Runs after a parse failure too, so a bad answer never stops the chain of qualities.
        activity.setIndex(activity.getIndex() + 1);
        activity.loadStreams();
    }
}
