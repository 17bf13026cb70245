// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the galvovio pages screen uses.
package request;

/** The request made from a builder (see {@link network.NetworkRequest}). */
public class ApiRequest extends network.NetworkRequest {
    public ApiRequest(network.RequestBuilder builder) {
        super(builder);
    }
}
