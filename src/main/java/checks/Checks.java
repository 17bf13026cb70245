package checks;

import kotlin.jvm.internal.Intrinsics;

/** A Kotlin not-null assertion (the !! operator). */
public final class Checks {

    private Checks() {}

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
