// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the cache policy given to a download, under the name the splash screen uses.
package http;

import okhttp3.CacheControl;

/** The OkHttp CacheControl made from the given settings. */
public class CachePolicy {
    public final CacheControl cacheControl;

    public CachePolicy(CacheSettings settings) {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (settings.noStore) {
            builder.noStore();
        }
        this.cacheControl = builder.build();
    }
}
