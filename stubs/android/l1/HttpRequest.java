// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the screens use.
package l1;

/** The request made from a builder (see {@link network.NetworkRequest}). */
public class HttpRequest extends network.NetworkRequest {
    public HttpRequest(network.RequestBuilder builder) {
        super(builder);
    }
}
