// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the OkHttpClient the screens hand to a request builder, under the name they use.
package http;

import okhttp3.OkHttpClient;

/**
 * An OkHttpClient built from the given settings or builder (the callers' 25-second client), or
 * with OkHttp's defaults. Written in Java because OkHttpClient(Builder) is internal to OkHttp's
 * Kotlin.
 */
public class JsonRequestBody extends OkHttpClient {
    public JsonRequestBody(OkHttpClient.Builder builder) {
        super(builder);
    }

    public JsonRequestBody(HttpClientConfig config) {
        super(config.builder);
    }

    public JsonRequestBody() {
        super();
    }
}
