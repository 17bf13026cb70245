/*
 * WebJS calls onResult once per instance, on the main thread.
 */
package com.lanlevik.androidstreaming.movies.utility;

/** Receives the value a {@link WebJS} script returned (as text; "" when it returned nothing). */
public interface WebJSListener {
    void onResult(String result);
}
