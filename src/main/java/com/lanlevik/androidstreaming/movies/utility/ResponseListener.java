/*
 * AppUtils.handleResponse calls exactly one of these two methods, on the main thread.
 */
package com.lanlevik.androidstreaming.movies.utility;

/** The backend answer handed on by {@link AppUtils#handleResponse}: the opened text, or the failure. */
public interface ResponseListener {
    void onSuccess(String text);

    void onFailure(int code);
}
