// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a request builder, under the name and field names the screens use.
package l1;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * A request builder (see {@link network.RequestBuilder}). The callers set the client also as
 * {@code jetStrategy} or {@code transport}, the user agent as {@code ua}, the POST body as
 * {@code payload} or {@code data}; {@code send()} and {@code build()} settle the request.
 */
public class RequestBuilder extends network.RequestBuilder {
    public OkHttpClient jetStrategy;
    public OkHttpClient transport;
    public String ua;
    public String payload;
    public String data;

    public RequestBuilder(String url) {
        super(url);
    }

    /** Adds the given headers (the IMDb request signature). */
    public void setCacheKey(Map<String, String> headers) {
        addHeaders(headers);
    }

    public network.RequestBuilder send() {
        return prepare();
    }

    public network.RequestBuilder build() {
        return prepare();
    }

    @Override
    protected OkHttpClient client() {
        return pick(client, config, jetStrategy, transport, body);
    }

    @Override
    protected String agent() {
        return first(ua, userAgent);
    }

    @Override
    protected String payload() {
        return first(payload, data, super.payload());
    }
}
