package o4;

/**
 * The transport's event-store schema; f is the one instance its providers hand out. The app reads
 * none of it.
 */
public final class n_2 {
    public static final n_2 f = new n_2();

    private n_2() {
    }
}
