/*
 * Abstract class adding only a constructor that hands the completion continuation to its
 * superclass; behaviour lives there and in subclasses.
 */
package continuation;

import kotlin.coroutines.Continuation;

/**
 * Base of a coroutine body taking the scope (a suspend lambda of arity 2): subclasses give
 * create and invokeSuspend, and are started with kotlinx.coroutines' launch.
 */
public abstract class ContinuationImpl extends h9.CoroutineBody {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
