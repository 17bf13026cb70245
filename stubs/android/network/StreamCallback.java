// Stand-in for Fast Android Networking's OkHttpResponseListener (com.androidnetworking), under the
// name the screens use; no registry serves that library here.
package network;

import okhttp3.Response;

/**
 * Receives a request's OkHttp Response on the main thread (its body left unread and closed after
 * the call), or is asked to move on when the request failed.
 */
public interface StreamCallback {
    /**
     * Unlike the library's OkHttpResponseListener, whose onError receives the ANError, this
     * failure call takes no argument, so the error code, body and detail never reach the callback.
     */
    void loadNextChapter();

    void onSizeResponse(Response response);
}
