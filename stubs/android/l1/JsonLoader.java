// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the loklok screen uses.
package l1;

import com.androidnetworking.interfaces.ParsedRequestListener;

/** The request made from a builder (see {@link network.NetworkRequest}); load(type, l) parses the JSON. */
public class JsonLoader extends network.NetworkRequest {
    public JsonLoader(network.RequestBuilder builder) {
        super(builder);
    }

    public <T> void load(Class<T> type, ParsedRequestListener<? super T> listener) {
        fetch(type, listener);
    }
}
