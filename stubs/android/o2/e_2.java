// Stand-in for Fast Android Networking's POST request builder (com.androidnetworking), which no
// registry serves here, under the short names DialogRecaptcha uses.
package o2;

import okhttp3.OkHttpClient;

/** A request builder: j = client, k = user agent, l = content type, c = JSON body; a(name, value) adds a header, c() settles them. */
public class e_2 extends request.HttpRequestBuilder {
    public OkHttpClient j;
    public String k;
    public String l;
    public String c;

    public e_2(String url) {
        super(url);
    }

    public void a(String name, String value) {
        addHeader(name, value);
    }

    public network.RequestBuilder c() {
        this.client = j;
        this.userAgent = k;
        this.contentType = l;
        this.jsonBody = c;
        return prepare();
    }
}
