// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the GET request builder, under the name the galvovio pages screen uses.
package request;

/** A GET request builder (see {@link network.RequestBuilder}); build() settles it. */
public class GetRequestBuilder extends network.RequestBuilder {
    public GetRequestBuilder(String url) {
        super(url);
    }

    public network.RequestBuilder build() {
        // Returns a builder; the library's build() returns a request.
        return prepare();
    }
}
