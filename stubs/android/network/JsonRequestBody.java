// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the OkHttpClient the screens hand to a request builder, under the name they use.
package network;

import okhttp3.OkHttpClient;

/** An OkHttpClient built from the given builder (see {@link http.JsonRequestBody}). */
public class JsonRequestBody extends http.JsonRequestBody {
    public JsonRequestBody(OkHttpClient.Builder builder) {
        super(builder);
    }

    public JsonRequestBody(http.HttpClientConfig config) {
        super(config);
    }
}
