/*
 * Each static method forwards unchanged to kotlin.jvm.internal.Intrinsics, so Java callers get the
 * same exceptions and equality as Kotlin code.
 */
package internal;


/** Kotlin runtime checks: the lateinit error, a not-null assertion and equality. */
public final class Intrinsics {

    private Intrinsics() {}

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and one null is not; otherwise equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
