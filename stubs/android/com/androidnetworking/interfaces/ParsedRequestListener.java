// Stand-in for Fast Android Networking's ParsedRequestListener (com.androidnetworking), which no registry serves here.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Receives a request's result on the main thread: the body as text or parsed into a class, or the
 * error. The listener names the screens use (LoadListener, o1.e_2 ...) extend this one.
 */
public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
