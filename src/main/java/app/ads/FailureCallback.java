/*
 * Is the failure signal for one step of an ad chain, and offers two entry points so that each
 * network's code can call the name it uses.
 */
package app.ads;

/**
 * Told when an ad could not be loaded or shown. The AppLovin and Vungle paths call onFail and the
 * IronSource path calls onFailed; both mean the same.
 */
public interface FailureCallback {
    void onFail();

    void onFailed();
}
