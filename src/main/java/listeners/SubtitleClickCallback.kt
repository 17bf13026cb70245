/*
 * onSubtitleClick either reuses files already listed in subtitlesById or starts one worker thread
 * that downloads and unpacks; results are posted back to the main looper, where the loader,
 * cacheFile and the map are updated.
 */
package listeners

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle
import com.lanlevik.services.subscene.model.Subtitle
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import scanner.MediaScanner
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * A tap on a subtitle row offers its subtitle files in the screen's srt chooser. The first tap
 * fetches the subtitle's page (with the cookies the page scrape got), follows its download button
 * and keeps the archive in the cache (the screen's cacheFile); each subtitle file in it becomes a
 * chooser entry (title = file name, link = archive).
 */
class SubtitleClickCallback(private val activity: SubsceneViewSubtitle) {
    fun onSubtitleClick(item: Subtitle) {
        // Known ids skip the network, so a second tap on the same row opens the chooser at once.
        if (activity.subtitlesById.containsKey(item.id)) {
            activity.showSubtitleChooser(item)
            return
        }
        activity.loading.show()
        // Client, cookie jar and user agent are built here on the main thread, before the worker
        // starts.
        val client = AppUtils.httpClientBuilder().cookieJar(AppUtils.cookieJar(activity)).build()
        val agent = AppUtils.userAgent(activity)
        // Archives are named by subtitle id under cacheDir, so a later download for the same id
        // overwrites the file.
        val archive = File(activity.cacheDir, "subscene/${item.id}.zip")
        Thread {
            val files = try {
                download(client, agent, item, archive)
            } catch (e: Exception) {
                // Any exception while fetching or unzipping becomes an empty list, handled like an
                // archive without subtitles.
                emptyList()
            }
            Handler(Looper.getMainLooper()).post {
                activity.loading.hide()
                // Nothing is stored on failure, so the next tap tries again.
                if (files.isEmpty()) {
                    Toast.makeText(activity, "Subtitle ${item.title} not available at this time", Toast.LENGTH_LONG).show()
                } else {
                    activity.cacheFile = archive
                    activity.subtitlesById[item.id] = files
                    activity.showSubtitleChooser(item)
                }
            }
        }.start()
    }

    private fun download(client: OkHttpClient, agent: String, item: Subtitle, archive: File): List<Subtitle> {
        val pageUrl = SITE + item.link
        val page = Jsoup.parse(String(get(client, agent, pageUrl)), pageUrl)
        // absUrl resolves a relative href against pageUrl, the base URI given at parse time; no
        // matching element gives null.
        val button = page.selectFirst("#downloadButton, .download a")?.absUrl("href")
        if (button.isNullOrEmpty()) {
            return emptyList()
        }
        archive.parentFile?.mkdirs()
        archive.writeBytes(get(client, agent, button))
        // Only non-directory entries whose lowercased extension is in MediaScanner.SUBTITLE_TYPES
        // are kept, each copying the row's id, language and owner.
        return ZipFile(archive).use { zip ->
            zip.entries().toList()
                .filter { !it.isDirectory && File(it.name).extension.lowercase() in MediaScanner.SUBTITLE_TYPES }
                .map { entry ->
                    Subtitle().apply {
                        id = item.id
                        language = item.language
                        owner = item.owner
                        title = entry.name
                        link = archive.path
                    }
                }
        }
    }

    private fun get(client: OkHttpClient, agent: String, url: String): ByteArray {
        val request = Request.Builder().url(url).header("User-Agent", agent).header("Referer", SITE).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // A response that is not 2xx throws, and the worker catches it as an empty result.
                throw IOException("HTTP " + response.code)
            }
            return response.body?.bytes() ?: ByteArray(0)
        }
    }

    companion object {
        const val SITE = "https://subscene.com"
    }
}
