// Stand-in for Fast Android Networking's DownloadListener (com.androidnetworking), which no registry
// serves here, under the name and method names the callers use.
package app.listener;

import app.download.DownloadError;
import com.androidnetworking.error.ANError;

/** Told on the main thread when a download has been written to its file, or has failed. */
public interface DownloadListener extends com.androidnetworking.interfaces.DownloadListener {
    void onError(DownloadError error);

    @Override
    default void onError(ANError anError) {
        onError(new DownloadError(anError));
    }
}
