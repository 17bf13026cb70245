/*
 * Holds state for the watch screen that other code assigns directly to its public fields.
 * getStorageUtils and getWatch throw UninitializedPropertyAccessException if read before their
 * field is set, so callers must assign storageUtils and watch first. getSettings and getUtils both
 * return that same storageUtils object. selectedIndex and selectedServer start at 0.
 */
package app.stream;

import androidx.lifecycle.ViewModel;

import d7.AppHolder;

import com.lanlevik.androidstreaming.movies.model.chd.Watch;

import app.database2.MainDatabase;
import app.database2.ServicesDatabase;


import app.util2.PlayerVersionChecker;

import d6.TabRowFactory;
import kotlin.jvm.internal.Intrinsics;

public final class WatchViewModel extends ViewModel {
    public PlayerVersionChecker storageUtils;
    public TabRowFactory tabRow;
    public Watch watch;
    public ServicesDatabase serverData;
    public MainDatabase episodeData;
    public AppHolder sessionData;
    // The same holder, under the name the watch tabs read.
    public AppHolder init;
    public int selectedIndex;
    public int selectedServer;

    // The services lookup the main page keeps (findService by uid).
    public ServicesDatabase state;

    // Run once the main page is laid out.
    public final ScreenLayoutHandler layoutHandler = new ScreenLayoutHandler();

    /**
     * Throws rather than returning null; the throw null only satisfies the compiler after a call
     * that always throws.
     */
    public final PlayerVersionChecker getStorageUtils() {
        PlayerVersionChecker storageUtils = this.storageUtils;
        if (storageUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storageUtils");
            throw null;
        }
        return storageUtils;
    }

    /** The player and downloads checks (the same object as storageUtils). */
    public final PlayerVersionChecker getSettings() {
        return getStorageUtils();
    }

    public final PlayerVersionChecker getUtils() {
        return getStorageUtils();
    }

    /**
     * Same rule as getStorageUtils: reading before watch is assigned throws, naming the property
     * "watch".
     */
    public final Watch getWatch() {
        Watch watch = this.watch;
        if (watch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watch");
            throw null;
        }
        return watch;
    }
}
