package app.lang;


/** The Kotlin lateinit error, as the compiler emits it. */
public final class Intrinsics {

    private Intrinsics() {}

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
