/*
 * Exposes the shared coroutine default dispatcher as a static field for Java callers; the class
 * itself cannot be instantiated.
 */
package scope;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Holds kotlinx.coroutines' default (background pool) dispatcher, the one Dispatchers.Default is. */
public final class DispatcherHolder {
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
