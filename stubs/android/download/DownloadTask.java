// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// a download request (ANRequest), under the name the image gallery uses.
package download;

/** The download made from a builder; {@code listener} is told when it is written or has failed. */
public class DownloadTask extends network.NetworkRequest {
    public DownloadTask(network.RequestBuilder builder) {
        super(builder);
    }

    public com.androidnetworking.interfaces.DownloadListener listener;

    @Override
    public void startDownload() {
        // Takes no argument here, unlike Fast Android Networking's
        // startDownload(DownloadListener); the listener field is used only when no
        // downloadListener is set.
        if (downloadListener == null) {
            downloadListener = listener;
        }
        super.startDownload();
    }
}
