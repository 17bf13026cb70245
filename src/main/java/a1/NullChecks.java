package a1;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin parameter null check, as the compiler emits it. */
public final class NullChecks {

    private NullChecks() {}

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
