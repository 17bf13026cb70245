/*
 * Callbacks from LocalServer; an implementer overrides only the steps it needs.
 */
package localserver;

/** Told what the local server does; every step has a do-nothing default. */
public interface ServerListener {
    default void onStarted(String address) {
    }

    default void onRequest(String path) {
    }

    default void onStopped() {
    }
}
