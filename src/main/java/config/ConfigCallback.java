/*
 * Two-method callback carrying no data; the stored token is read elsewhere.
 */
package config;

/**
 * Told how fetching the IMDb session token ended: loadResults when a valid token is stored (the
 * screen goes on loading), onConfigFailed when it could not be had.
 */
public interface ConfigCallback {
    void loadResults();

    void onConfigFailed();
}
