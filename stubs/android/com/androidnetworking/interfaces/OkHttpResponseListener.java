// Stand-in for Fast Android Networking's OkHttpResponseListener (com.androidnetworking), which no
// registry serves here.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

/**
 * Receives a request's OkHttp Response on the main thread (body unread: the listener reads it), or
 * the error when the request could not be made.
 */
public interface OkHttpResponseListener {
    void onResponse(Response response);

    void onError(ANError anError);
}
