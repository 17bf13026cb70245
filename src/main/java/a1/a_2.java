package a1;

/** Null checks on parameters, as the Kotlin compiler emits them. */
public final class a_2 {

    private a_2() {}

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
