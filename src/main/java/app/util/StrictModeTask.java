/*
 * Coroutine step that replaces the StrictMode thread policy of the thread running it with one that
 * permits everything, so StrictMode thread checks no longer report on that thread. invoke ignores
 * its first argument and runs a fresh task at once.
 */
package app.util;

import android.os.StrictMode;

import continuation.ContinuationImpl;

import function.CoroutineInvoker;

import kotlin.coroutines.Continuation;

import lang.NavState;

import util.CoroutineResultUtils;

public final class StrictModeTask extends ContinuationImpl implements CoroutineInvoker {
    public StrictModeTask(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StrictModeTask(continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        StrictModeTask task = new StrictModeTask((Continuation) continuation);
        task.invokeSuspend(NavState.INSTANCE);
        return NavState.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineResultUtils.throwOnFailure(object);
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        builder.permitAll();
        // StrictMode.setThreadPolicy only affects the current thread, so the thread this coroutine
        // runs on decides where the checks are lifted.
        StrictMode.setThreadPolicy(builder.build());
        return NavState.INSTANCE;
    }
}
