/*
 * Wraps an exception as a value; ResultUtils.exceptionOrNull reads it back.
 */
package lang;

/**
 * A caught failure kept as a value (a result that is not a success), holding its exception.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
