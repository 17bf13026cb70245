/*
 * Static forwarders, each of which only delegates to kotlin.jvm.internal.Intrinsics or
 * CollectionsKt, so that Java callers reach the Kotlin runtime checks through this class.
 */
package runtime;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks as the compiler emits them: null checks, equality, the lateinit error and a fixed list. */
public final class Checks {

    private Checks() {}

    /**
     * Throws when value is null, naming the parameter in the message; a non-null value passes
     * silently.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe equality: two nulls are equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws the same UninitializedPropertyAccessException as
     * throwUninitializedPropertyAccessException below, naming the lateinit property.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The varargs array is passed on as it is; with no arguments, the result is an empty list.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
