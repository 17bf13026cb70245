// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the onebox watch screen uses.
package app.http;

/** The request made from a builder (see {@link network.NetworkRequest}). */
public class NetworkRequest extends network.NetworkRequest {
    public NetworkRequest(network.RequestBuilder builder) {
        super(builder);
    }
}
