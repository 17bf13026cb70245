package result;

import lang.Failure;
import lang.ResultUtils;

/**
 * Result helpers for coroutine bodies: the value a body resumes with is rethrown when it is a
 * failure; a caught exception is turned into a Failure value.
 */
public final class CoroutineResultUtils {
    private CoroutineResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
