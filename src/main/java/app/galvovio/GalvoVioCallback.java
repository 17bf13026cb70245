/*
 * Two outcomes: onTokenReceived with the token string, or onTokenFailed with no detail.
 */
package app.galvovio;

/**
 * Answer of the GalvoVio token request: the access token, or a failure.
 */
public interface GalvoVioCallback {
    void onTokenReceived(String token);

    void onTokenFailed();
}
