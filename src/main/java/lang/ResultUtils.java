/*
 * exceptionOrNull checks this package's Failure first, then Kotlin's boxed failure; any other
 * value, null included, counts as success.
 */
package lang;

/**
 * Reading a result value that is either a success or a Failure.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a Failure (ours or Kotlin's), else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
