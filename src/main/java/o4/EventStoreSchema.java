/*
 * Singleton marker: the private constructor means INSTANCE is the only EventStoreSchema that can
 * exist.
 */
package o4;

/**
 * The transport's event-store schema; INSTANCE is the one instance its providers hand out. The
 * app reads none of it.
 */
public final class EventStoreSchema {
    public static final EventStoreSchema INSTANCE = new EventStoreSchema();

    private EventStoreSchema() {
    }
}
