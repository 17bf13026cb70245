// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the GET request builder, under the name the onebox watch screen uses.
package app.http;

/** A GET request builder (see {@link network.RequestBuilder}). */
public class GetRequestBuilder extends RequestBuilder {
    public GetRequestBuilder(String url) {
        super(url);
    }
}
