/*
 * Holds the kotlinx dispatchers in static fields that are read once, when the class loads. The
 * upper-case and alias fields point at the same objects, so io == IO and computation == DEFAULT ==
 * Default == defaultDispatcher.
 */
package util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers the app starts its work on: io for blocking work (network, files),
 * main for the UI thread, default for computation.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher computation = Dispatchers.getDefault();
    // The same dispatchers under the names the settings actions read.
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher Default = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;

    private CoroutineDispatchers() {
    }

    /**
     * getIo and getMain return the same instances as the fields, for callers that use getter-style
     * access.
     */
    public static CoroutineDispatcher getIo() {
        return io;
    }

    public static MainCoroutineDispatcher getMain() {
        return main;
    }
}
