// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a name the screens use both for a request builder and for the request made from one.
package network;

/** Built from a URL it is a builder ({@link #build()} settles it); built from a builder it is the request. */
public class HttpRequest extends NetworkRequest {
    public HttpRequest(String url) {
        super(url);
    }

    public HttpRequest(RequestBuilder builder) {
        super(builder);
    }

    /** Same as {@link #prepare()}. */
    public RequestBuilder build() {
        return prepare();
    }
}
