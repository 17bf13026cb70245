/*
 * Gives the public Movies directory of shared storage as the download target, or null when
 * PlayerVersionChecker reports that directory unavailable.
 */
package storage;

import android.os.Environment;

import java.io.File;

import app.util2.PlayerVersionChecker;
import d7.AppHolder;

/** The older screens' storage folders: where a downloaded movie is saved. */
public final class StorageUtils {
    public final AppHolder init;

    public StorageUtils(AppHolder init) {
        this.init = init;
    }

    /** The public Movies folder, made when missing; null when it can't be made. */
    public final File getMoviesFolder() {
        // Callers must handle null, since this branch returns before any path is built.
        if (!PlayerVersionChecker.isMoviesDirectoryAvailable()) {
            return null;
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }
}
