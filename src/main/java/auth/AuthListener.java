/*
 * Implementers receive either the token string or a call carrying no data.
 */
package auth;

/**
 * Receives the answer of MovieHD's token step (tasks.StartupTask) on the main thread: the token
 * when there is one, else the auth error.
 */
public interface AuthListener {

    void handleResult(String token);

    void showAuthError();
}
