// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the client settings the callers' client helper returns, under the name they use.
package http;

import okhttp3.OkHttpClient;

/**
 * The settings of an OkHttpClient to be built (OkHttp's final Builder, wrapped);
 * {@code followRedirects} (Kotlin property, Java get/set) turns the following of redirects on or off.
 * The client classes (JsonRequestBody, HttpClient ...) are built from it.
 */
public class HttpClientConfig {
    public final OkHttpClient.Builder builder;
    private boolean follow = true;

    public HttpClientConfig(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public boolean getFollowRedirects() {
        return follow;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.follow = followRedirects;
        builder.followRedirects(followRedirects);
    }
}
