// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request builder, under the name and field names the search screens use.
package request;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * A request builder (see {@link network.RequestBuilder}). The callers set the client also as
 * {@code requestBody}, and the POST body also as {@code content} or {@code url}; header(map) and
 * addHeader(map) add headers.
 */
public class RequestBuilder extends network.RequestBuilder {
    public OkHttpClient requestBody;
    public String content;
    public String url;

    public RequestBuilder(String url) {
        super(url);
    }

    public void addHeader(Map<String, String> headers) {
        addHeaders(headers);
    }

    public void header(Map<String, String> headers) {
        addHeaders(headers);
    }

    @Override
    protected OkHttpClient client() {
        return pick(client, requestBody, body);
    }

    @Override
    protected String payload() {
        return first(content, url, super.payload());
    }
}
