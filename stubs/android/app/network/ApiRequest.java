// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the galvovio callbacks use.
package app.network;

import com.androidnetworking.interfaces.ParsedRequestListener;

/** The request made from a builder (see {@link network.NetworkRequest}); getAsObject parses the JSON. */
public class ApiRequest extends network.NetworkRequest {
    public ApiRequest(network.RequestBuilder builder) {
        super(builder);
    }

    public <T> void getAsObject(Class<T> type, ParsedRequestListener<? super T> listener) {
        fetch(type, listener);
    }
}
