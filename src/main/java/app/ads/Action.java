/*
 * Wraps held-back work so that an ad flow can release it by calling proceed.
 */
package app.ads;

/**
 * What a caller holds back until an ad has closed or failed to show. The ad manager calls
 * proceed, which runs the action.
 */
public interface Action {
    void run();

    /**
     * Implementers may override proceed; the default runs the work once per call, so two calls run
     * it twice.
     */
    default void proceed() {
        run();
    }
}
