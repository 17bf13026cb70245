/*
 * Bridges Kotlin-style result values into Java. throwOnFailure, and its alias checkResult, unwraps
 * a result through ResultUtils.exceptionOrNull and throws what it finds. createFailure builds the
 * value it throws from, and five colour names all forward to q8.RandomColors.next.
 */
package util;

import lang.Failure;
import lang.ResultUtils;

/**
 * Helpers the coroutine bodies and models share: reading the result value a body resumes with
 * (rethrown when it is a failure), turning a caught exception into a failure value, and the random
 * placeholder colour of a title.
 */
public final class CoroutineResultUtils {
    private CoroutineResultUtils() {
    }

    /** Rethrows the exception a result value carries (a Failure, ours or Kotlin's); a success passes. */
    public static void throwOnFailure(Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception == null) {
            return;
        }
        // Unchecked throwables are rethrown unchanged; a checked one, such as an IOException, is
        // wrapped in a RuntimeException with itself as the cause, because this method declares no
        // checked exceptions.
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        if (exception instanceof Error) {
            throw (Error) exception;
        }
        throw new RuntimeException(exception);
    }

    /** Same as throwOnFailure. */
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The failure value that carries exception. */
    public static Object createFailure(Throwable exception) {
        // Passing this value to throwOnFailure throws exception again, handled by the branches
        // above.
        return new Failure(exception);
    }

    /** A new random opaque colour (ARGB in the low 32 bits), the placeholder of a poster. */
    public static long nextColor() {
        return q8.RandomColors.next();
    }

    /** Same as nextColor. */
    public static long colorValue() {
        return nextColor();
    }

    /** Same as nextColor. */
    public static long defaultColor() {
        return nextColor();
    }

    /** Same as nextColor. */
    public static long generateColor() {
        return nextColor();
    }

    /** Same as nextColor. */
    public static long colorSeed() {
        return nextColor();
    }
}
