// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the request queue the splash screen hands its download to.
package queue;

import network.NetworkRequest;

/** The one queue downloads are added to: adding a request starts it on OkHttp's threads. */
public class RequestQueue {
    private static RequestQueue instance;

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void addRequest(NetworkRequest request) {
        // Unlike the library's queue, no request is kept for cancelling.
        request.startDownload();
    }
}
