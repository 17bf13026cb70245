/*
 * Static pass-throughs to the Kotlin runtime's intrinsics, so Java callers raise the same errors
 * and get the same null-aware equality that Kotlin code gets.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks: the lateinit error, a not-null assertion and equality. */
public final class Checks {

    private Checks() {}

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
