// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the GET request builder, under the name the screens use.
package network;

/** A GET request builder; {@code useragent} is the user agent, {@code execute()} settles it. */
public class GetRequestBuilder extends BasicRequestBuilder {
    public String useragent;

    public GetRequestBuilder(String url) {
        super(url);
    }

    /** Same as {@link #prepare()}. */
    public RequestBuilder execute() {
        return prepare();
    }

    @Override
    protected String agent() {
        return first(useragent, userAgent);
    }
}
