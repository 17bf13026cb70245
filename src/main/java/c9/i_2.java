package c9;

import kotlin.Unit;

/** Kotlin's Unit value, as coroutine bodies return it: a is Unit.INSTANCE. */
public final class i_2 {

    public static final Unit a = Unit.INSTANCE;

    private i_2() {}
}
