// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the OkHttpClient the screens hand to a request builder, under the name they use.
package app.http;

import okhttp3.OkHttpClient;

/** An OkHttpClient built from the given builder (see {@link http.JsonRequestBody}). */
public class HttpClient extends http.JsonRequestBody {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    public HttpClient(http.HttpClientConfig config) {
        super(config);
    }
}
