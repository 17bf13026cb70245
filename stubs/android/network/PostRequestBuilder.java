// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the POST request builder, under the name the screens use.
package network;

/** A POST request builder: {@code postData} is the body, {@code useragent} the user agent. */
public class PostRequestBuilder extends RequestBuilder {
    public String useragent;
    public String postData;

    public PostRequestBuilder(String url) {
        super(url);
    }

    @Override
    protected String agent() {
        return first(useragent, userAgent);
    }

    @Override
    protected String payload() {
        return first(postData, super.payload());
    }
}
