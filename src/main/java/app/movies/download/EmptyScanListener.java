/*
 * Receives media-scan completion and ignores it, so callers can request a scan without handling
 * its result.
 */
package app.movies.download;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
