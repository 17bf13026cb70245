package d1;


/** Kotlin parameter null check, as the compiler emits it. */
public final class Intrinsics {

    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
