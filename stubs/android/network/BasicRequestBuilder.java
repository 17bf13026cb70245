// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request builder under the name the splash screen uses.
package network;

/** A request builder (see {@link RequestBuilder}); the GET builder extends it. */
public class BasicRequestBuilder extends RequestBuilder {
    public BasicRequestBuilder(String url) {
        super(url);
    }
}
