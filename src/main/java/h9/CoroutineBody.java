/*
 * The constructor passes arity 2 to SuspendLambda, matching a body that takes the scope plus its
 * continuation.
 */
package h9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's coroutine bodies (a suspend lambda taking the scope): subclasses give create and
 * invokeSuspend, and are started with kotlinx.coroutines' launch.
 */
public abstract class CoroutineBody extends SuspendLambda {

    public CoroutineBody(Continuation completion) {
        super(2, completion);
    }
}
