package android.support.v4.media;

/** String building: c(a, b) is a StringBuilder started with a followed by b. */
public final class a_2 {

    private a_2() {}

    public static StringBuilder c(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
