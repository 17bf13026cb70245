// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request (ANRequest), under its obfuscated name; f(l) delivers the body as text.
package l1;

/** The request made from a builder (see {@link network.NetworkRequest}). */
public class i_2 extends network.NetworkRequest {
    public i_2(network.RequestBuilder builder) {
        super(builder);
    }
}
