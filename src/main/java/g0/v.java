package g0;

/**
 * The crash-report session limits: how many custom exception events one session may record.
 */
public final class v {
    public final int maxCustomExceptionEvents;

    public v(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
