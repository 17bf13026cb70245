package progress;

/**
 * A download's progress listener under the name the app's merged callback implements: the
 * networking stand-in's DownloadProgressListener (onProgress(bytesDownloaded, totalBytes)).
 */
public interface ProgressListener extends com.androidnetworking.interfaces.DownloadProgressListener {
}
