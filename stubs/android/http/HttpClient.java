// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the OkHttpClient the screens hand to a request builder, under another name they use.
package http;

import okhttp3.OkHttpClient;

/** An OkHttpClient built from the given builder (see {@link JsonRequestBody}). */
public class HttpClient extends JsonRequestBody {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    public HttpClient(HttpClientConfig config) {
        super(config);
    }
}
