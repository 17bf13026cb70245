/*
 * Handles a plugin's JSON answer for one ChdSvr stream entry: it parses the answer with the
 * screen's Gson, sorts the streams into the current DataStream's lists, then advances the screen's
 * index and calls resolveStream again.
 */
package yb;

import com.google.gson.reflect.TypeToken;
import com.lanlevik.androidstreaming.movies.modal.main.DataStream;
import com.lanlevik.androidstreaming.movies.modal.main.Stream;
import com.lanlevik.androidstreaming.movies.utility.WebJSListener;
import com.peldevex.chdsvr.activity.ChdSvrWatchMovie;
import com.peldevex.chdsvr.modal.ChdSvrStream;

import java.util.List;

/**
 * One step of the ChdSvr stream walk: the streams a plugin gave for the current entry go into the
 * screen's DataStream (direct, dash or hls by streamType), then the walk moves to the next entry.
 */
public final class StreamResolveListener implements WebJSListener {
    private final ChdSvrWatchMovie activity;
    private final ChdSvrStream stream;

    public StreamResolveListener(ChdSvrWatchMovie activity, ChdSvrStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void onResult(String result) {
        // Read before parsing; when there is no current stream, the answer is still parsed but
        // nothing is stored.
        DataStream target = activity.getCurrentStream();
        try {
            // The anonymous TypeToken subclass keeps the element type Stream, so Gson builds
            // Stream objects rather than maps; a null result gives null and adds nothing.
            List<Stream> streams = activity.init.gson.fromJson(result, new TypeToken<List<Stream>>() {}.getType());
            if (streams != null && target != null) {
                for (Stream item : streams) {
                    switch (item.getStreamType()) {
                        case 1:
                            target.getListStream().getDirect().add(item);
                            break;
                        case 2:
                            target.getListStream().getDash().add(item);
                            break;
                        case 3:
                            target.getListStream().getHls().add(item);
                            break;
                        // Any streamType other than 1, 2 or 3 is dropped.
                        default:
                            break;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // an answer that is no stream list adds nothing
        }
        // Runs whether or not parsing succeeded, so a bad answer still moves the walk on instead
        // of stopping it.
        activity.setStreamIndex(activity.getStreamIndex() + 1);
        ChdSvrWatchMovie.Companion.resolveStream(activity, stream);
    }
}
