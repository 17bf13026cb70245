package ia;

import kotlin.ResultKt;

/** Kotlin result helpers for coroutine bodies, and the random placeholder colour. */
public final class a_2 {

    private a_2() {}

    /** Rethrows the failure a coroutine was resumed with; any other result passes. */
    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The result value that carries the failure th. */
    public static Object d(Throwable th) {
        b1.a_2.e(th, "exception");
        return ResultKt.createFailure(th);
    }

    /** A new random opaque colour, as q8.RandomColors.next() gives. */
    public static long m() {
        return q8.RandomColors.next();
    }
}
