// Stand-in for Fast Android Networking's request queue (com.androidnetworking), which no registry
// serves here, under the names the older screens use.
package request;

/** The one queue requests are handed to; a request is sent as soon as it is added. */
public class NetworkQueue {
    private static NetworkQueue instance;

    public static synchronized NetworkQueue getInstance() {
        if (instance == null) {
            instance = new NetworkQueue();
        }
        return instance;
    }

    public static NetworkQueue instance() {
        return getInstance();
    }

    public HttpRequest add(HttpRequest request) {
        // Unlike the library's queue, no request is kept for cancelling.
        request.submit();
        return request;
    }

    public HttpRequest addRequest(HttpRequest request) {
        return add(request);
    }

    public HttpRequest enqueue(HttpRequest request) {
        return add(request);
    }
}
