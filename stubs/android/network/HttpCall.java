// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under the name the screens use.
package network;

/** The request made from a builder (see {@link NetworkRequest}). */
public class HttpCall extends NetworkRequest {
    public HttpCall(RequestBuilder builder) {
        super(builder);
    }
}
