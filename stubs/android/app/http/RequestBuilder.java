// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request builder, under the name the onebox watch screen uses.
package app.http;

/** A request builder (see {@link network.RequestBuilder}); the GET builder extends it. */
public class RequestBuilder extends network.RequestBuilder {
    public RequestBuilder(String url) {
        super(url);
    }
}
