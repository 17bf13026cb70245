// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the request queue the image gallery hands its download to.
package queue;

import network.NetworkRequest;

/** The one queue downloads are added to: adding a task starts it on OkHttp's threads. */
public class DownloadManager {
    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void add(NetworkRequest task) {
        // Unlike the library's queue, no request is kept for cancelling.
        task.startDownload();
    }
}
