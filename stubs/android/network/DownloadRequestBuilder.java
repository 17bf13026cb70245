// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the download request builder, under the name the splash screen uses.
package network;

/** Builds a download of url into dirPath/fileName; {@code cachePolicy} may forbid caching it. */
public class DownloadRequestBuilder extends RequestBuilder {
    public http.CachePolicy cachePolicy;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }

    @Override
    protected okhttp3.CacheControl cache() {
        return cachePolicy != null ? cachePolicy.cacheControl : super.cache();
    }
}
