/*
 * It has a single method, so callers can pass a lambda.
 */
package com.lanlevik.androidstreaming.movies.utility;

/** What the older screens run once the interstitial ad (if any) is closed. */
public interface CloseCallback {
    void onClose();
}
