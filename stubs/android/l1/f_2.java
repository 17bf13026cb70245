// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the GET request builder, under its obfuscated name and field names.
package l1;

import java.util.Map;

import okhttp3.OkHttpClient;

/** A GET request builder: {@code g} the client, {@code h} the user agent, b(map) adds headers, c() settles it. */
public class f_2 extends network.RequestBuilder {
    public OkHttpClient g;
    public String h;

    public f_2(String url) {
        super(url);
    }

    public void b(Map<String, String> headers) {
        addHeaders(headers);
    }

    public network.RequestBuilder c() {
        return prepare();
    }

    @Override
    protected OkHttpClient client() {
        return pick(g, client, body);
    }

    @Override
    protected String agent() {
        return first(h, userAgent);
    }
}
