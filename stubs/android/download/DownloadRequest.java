// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the download request builder, under the name the image gallery uses.
package download;

import okhttp3.OkHttpClient;

/** Builds a download of url into dirPath/fileName; {@code requestBody} is the client. */
public class DownloadRequest extends network.RequestBuilder {
    public OkHttpClient requestBody;

    public DownloadRequest(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }

    @Override
    protected OkHttpClient client() {
        return pick(requestBody, client, body);
    }
}
