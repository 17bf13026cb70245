package kotlinx.coroutines.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default (background pool) coroutine dispatcher: hands every block on to Dispatchers.Default. */
public final class d_2 extends CoroutineDispatcher {

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
