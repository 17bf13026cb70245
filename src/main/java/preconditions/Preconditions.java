package preconditions;

/** A null precondition that hands back its argument, as Glide's Preconditions.checkNotNull does. */
public final class Preconditions {

    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
