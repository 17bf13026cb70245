// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a name the screens use both for a request builder and for the request made from one.
package l1;

/** Built from a URL it is a builder; built from a builder it is the request (see {@link network.NetworkRequest}). */
public class ApiRequest extends network.NetworkRequest {
    public ApiRequest(String url) {
        super(url);
    }

    public ApiRequest(network.RequestBuilder builder) {
        super(builder);
    }
}
