/*
 * Constructing only stores the activity, video and listener; show() builds a fresh list dialog
 * each time it is called. The index of the tapped choice picks the listener method.
 */
package alerts;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.lanlevik.services.imdb.model.Video;
import listeners.DownloadListener;

/**
 * Asks what to do with a video: the video's title and two choices, Watch and Download, handed to
 * the listener.
 */
public final class VideoChoiceDialog implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Video video;
    public final DownloadListener listener;

    public VideoChoiceDialog(Activity activity, Video video, DownloadListener listener) {
        this.activity = activity;
        this.video = video;
        this.listener = listener;
    }

    public final void show() {
        // On a finishing activity nothing is shown and the listener is never called.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(video.getVideoTitle());
        builder.setItems(new CharSequence[]{"Watch", "Download"}, this);
        builder.create().show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index 0 is Watch, the first entry; any other index, which here means only 1, is
        // Download.
        if (which == 0) {
            listener.onWatch();
        } else {
            listener.onDownload();
        }
    }
}
