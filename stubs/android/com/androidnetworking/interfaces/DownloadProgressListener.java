// Stand-in for Fast Android Networking's DownloadProgressListener (com.androidnetworking), which no registry serves here.
package com.androidnetworking.interfaces;

/** Told on the main thread how many bytes of a download are written; totalBytes is -1 when unknown. */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
