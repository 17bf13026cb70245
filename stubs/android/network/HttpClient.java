// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the galvovio client uses.
package network;

import com.androidnetworking.interfaces.ParsedRequestListener;

/** The request made from a builder (see {@link NetworkRequest}); execute(type, l) parses the JSON. */
public class HttpClient extends NetworkRequest {
    public HttpClient(RequestBuilder builder) {
        super(builder);
    }

    public <T> void execute(Class<T> type, ParsedRequestListener<? super T> listener) {
        fetch(type, listener);
    }
}
