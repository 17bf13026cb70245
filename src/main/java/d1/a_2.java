package d1;

/** Null checks, as the Kotlin compiler emits them. */
public final class a_2 {

    private a_2() {}

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
