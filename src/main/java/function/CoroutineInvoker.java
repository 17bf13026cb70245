package function;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine body as the function launch calls: invoke(scope, continuation).
 */
public interface CoroutineInvoker extends Function2<Object, Object, Object> {
}
