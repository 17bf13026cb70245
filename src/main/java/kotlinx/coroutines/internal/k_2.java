package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher: a is Dispatchers.Main. */
public final class k_2 {

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private k_2() {}
}
