// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request builder, under the name the galvovio callbacks use.
package app.network;

/** A request builder (see {@link network.RequestBuilder}); configure() settles it. */
public class RequestBuilder extends network.RequestBuilder {
    public RequestBuilder(String url) {
        super(url);
    }

    public network.RequestBuilder configure() {
        return prepare();
    }
}
