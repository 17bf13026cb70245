/*
 * Static helpers only; the private constructor keeps the class from being instantiated. scopeOf
 * and launch work together: a scope built from a dispatcher is then passed to launch with a body.
 */
package i6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine and text helpers: a scope on a dispatcher, launching a body in it, appending a joined element. */
public final class CoroutineAndTextHelpers {

    private CoroutineAndTextHelpers() {}

    /** A coroutine scope that runs on context (a dispatcher), with its own job. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so cancelling the scope cancels
        // what was launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Starts block (a coroutine body taking the scope) in scope at once; the job is handed back. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        // The empty context adds nothing to the scope's own, and DEFAULT start schedules the body
        // at once rather than lazily.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Appends one element of a join: through transform when given, else a text as it is, a
     * character as that character, anything else as its string.
     */
    public static void appendElement(Appendable builder, Object element, Function1 transform) {
        try {
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || (element instanceof CharSequence)) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(String.valueOf(element));
            }
        } catch (java.io.IOException e) {
            // Appendable declares IOException, so it is rethrown unchecked and callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
