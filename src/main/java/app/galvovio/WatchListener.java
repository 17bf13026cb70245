/*
 * A one-method callback. Implementations must accept a null Watch, which means the episode did not
 * load.
 */
package app.galvovio;

import com.lanlevik.androidstreaming.movies.model.chd.Watch;

/**
 * Receives the Watch (the playable streams) that GalvoVioClient loaded for one episode; null when
 * the episode could not be loaded.
 */
public interface WatchListener {
    void onWatchLoaded(Watch watch);
}
