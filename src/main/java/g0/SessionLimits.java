/*
 * A value holder whose limit is fixed at construction and never changes.
 */
package g0;

/**
 * The crash-report session limits: how many custom exception events one session may record.
 */
public final class SessionLimits {
    public final int maxCustomExceptionEvents;

    public SessionLimits(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
