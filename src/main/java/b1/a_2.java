package b1;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin-runtime helpers as the compiler emits them: equality, null checks, lists, lateinit. */
public final class a_2 {

    private a_2() {}

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    @SafeVarargs
    public static <T> ArrayList<T> i(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static void m(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
