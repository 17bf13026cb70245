/*
 * Forwards to Kotlin's closeFinally so Java callers can use it.
 */
package util;

import java.io.Closeable;

/**
 * Closing helper the database helpers call after reading a cursor (Kotlin's Closeable.use):
 * closes the resource, keeping a failure from the close as suppressed by the one already thrown.
 */
public final class ItagResolver {
    private ItagResolver() {
    }

    /**
     * When cause is null, a failure of close is thrown on its own; a null closeable is skipped.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
