package u9;

import kotlinx.coroutines.scheduling.d_2;

/** The coroutine dispatchers: a is the default (background pool) one. */
public final class c0_2 {

    public static final d_2 a = new d_2();

    private c0_2() {}
}
