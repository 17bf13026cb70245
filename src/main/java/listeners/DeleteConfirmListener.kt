/*
 * onClick dismisses first, then dispatches on the activity's class and on action; both screens
 * follow the same pattern through their own helpers. Action codes outside 0 to 2, or another
 * activity type, do nothing beyond closing the dialog.
 */
package listeners

import android.content.DialogInterface
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle
import com.lanlevik.androidstreaming.movies.activity.LocalVideos
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import files.FileHelper

/**
 * Yes in a local file screen's confirm dialog. action 0 deletes the file (and its cache row),
 * 1 hides the file, 2 hides its folder; the list reloads. kind: 0 subtitles, 1 videos.
 */
class DeleteConfirmListener(
    private val action: Int,
    private val activity: Any,
    private val item: MediaFile,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (activity) {
            is LocalVideos -> when (action) {
                0 -> {
                    // The cache row is dropped only when FileHelper reports the file gone, so a
                    // failed delete keeps the file listed after reload.
                    if (activity.fileHelper.delete(item)) {
                        activity.localFileDB.deleteFile(item)
                    }
                    activity.reloadAdapter()
                }
                1 -> activity.hideOrDeleteFile(item, 0)
                2 -> activity.hideOrDeleteFile(item, 1)
            }
            is LocalSubtitle -> when (action) {
                0 -> {
                    // This screen builds a fresh FileHelper from its init holder instead of using
                    // a stored one.
                    if (FileHelper(activity.init).delete(item)) {
                        activity.localFileDB.deleteFile(item)
                    }
                    activity.reloadList()
                }
                1 -> activity.applyFileAction(item, 0)
                2 -> activity.applyFileAction(item, 1)
            }
        }
    }
}
