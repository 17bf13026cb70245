// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the POST request builder, under its obfuscated name and field names.
package l1;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * A POST request builder: {@code j} the client, {@code k} the user agent, {@code c} the body,
 * {@code l} its content type; b(map) adds headers.
 */
public class h_2 extends network.RequestBuilder {
    public OkHttpClient j;
    public String k;
    public String c;
    public String l;

    public h_2(String url) {
        super(url);
    }

    public void b(Map<String, String> headers) {
        addHeaders(headers);
    }

    @Override
    protected OkHttpClient client() {
        return pick(j, client, body);
    }

    @Override
    protected String agent() {
        return first(k, userAgent);
    }

    @Override
    protected String payload() {
        return first(c, super.payload());
    }

    @Override
    protected String type() {
        return first(l, contentType);
    }
}
