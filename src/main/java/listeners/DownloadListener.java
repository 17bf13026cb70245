/*
 * Two no-argument callbacks, one per choice; neither returns a value.
 */
package listeners;

/**
 * The choice made in a watch-or-download dialog.
 */
public interface DownloadListener {
    void onWatch();

    void onDownload();
}
