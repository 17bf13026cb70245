/*
 * Wraps kotlinx.coroutines for Java callers: createScope, scopeOf and scope all build the same
 * kind of scope, and launch starts a body inside a scope.
 */
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts the app's coroutine bodies: a scope on a dispatcher, and a body launched in it at once.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** A coroutine scope that runs on context (a dispatcher), with its own job. */
    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope adds a fresh Job when context has none, so cancelling the scope reaches
        // every coroutine launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The same scope under the names other callers use. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return createScope(context);
    }

    /** Starts block (a coroutine body taking the scope) in scope; its job is handed back. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules block at once on the scope's dispatcher; block is a suspend lambda with the
        // scope as receiver.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
