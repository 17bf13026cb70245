package u9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers: a is the default (background pool) one. */
public final class c0_2 {

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private c0_2() {}
}
