// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the request builder under the name and field names the older screens use.
package request;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * A request builder (see {@link network.RequestBuilder}). The older screens set the client also
 * as {@code httpClient} or {@code tlsConfig}, the POST body also as {@code jsonBody}, and a cookie
 * jar as {@code cookies}; header(name, value) adds one header, validate() = prepare().
 */
public class HttpRequestBuilder extends network.RequestBuilder {
    public OkHttpClient httpClient;
    public OkHttpClient tlsConfig;
    public CookieJar cookies;
    public String jsonBody;

    public HttpRequestBuilder(String url) {
        super(url);
    }

    public void header(String name, String value) {
        addHeader(name, value);
    }

    public network.RequestBuilder validate() {
        return prepare();
    }

    @Override
    protected OkHttpClient client() {
        OkHttpClient chosen = pick(client, config, httpClient, tlsConfig, body);
        if (cookies == null) {
            return chosen;
        }
        OkHttpClient.Builder builder = chosen != null ? chosen.newBuilder() : new OkHttpClient.Builder();
        return builder.cookieJar(cookies).build();
    }

    @Override
    protected String payload() {
        return jsonBody != null ? jsonBody : super.payload();
    }
}
