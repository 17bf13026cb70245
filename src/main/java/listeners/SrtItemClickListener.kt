/*
 * Each click dismisses the chooser held in the Ref, opens the archive at the chosen entry's link,
 * streams the entry named by its title to FilePermission.save, and reports the result in a toast.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle
import com.lanlevik.services.subscene.model.Subtitle
import kotlin.jvm.internal.Ref
import java.util.zip.ZipFile

/**
 * A choice in the srt chooser: the dialog closes and the chosen file is taken out of the
 * subtitle's archive into the public Download folder (the screen's FilePermission).
 */
class SrtItemClickListener(
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val activity: SubsceneViewSubtitle,
    private val item: Subtitle,
    private val files: List<Subtitle>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.element?.dismiss()
        val chosen = files[position]
        val saved = try {
            // use closes both the zip and the entry stream even when save throws.
            ZipFile(chosen.link).use { zip ->
                zip.getEntry(chosen.title)?.let { entry -> zip.getInputStream(entry).use { activity.filePermission.save(chosen.title, it) } }
            }
        } catch (e: Exception) {
            // Any failure, a missing archive included, maps to null like a missing entry, so the
            // toast says the file cannot be saved.
            null
        }
        val message = if (saved != null) "Subtitle saved to ${saved.path}" else "Cannot save ${chosen.title}"
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
