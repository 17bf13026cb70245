/*
 * Callback with one method per probe outcome, neither carrying data.
 */
package app.stream;

/**
 * Told the answer of the ad-blocker probe: onSuccess when the ad host is reachable, onAdBlocked
 * when it is not.
 */
public interface StreamCallback {
    void onSuccess();

    void onAdBlocked();
}
