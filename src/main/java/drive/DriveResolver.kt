/*
 * Resolves a list of Drive sources strictly one at a time, each through asynchronous OkHttp calls.
 * resolve() resets the shared lists and calls resolveNext(), which either keeps following a
 * download redirect or starts the source after the current one. start() fetches file metadata when
 * the download path is allowed. follow() walks redirects by hand, because the client has redirects
 * turned off. embed() ends every source's path: it passes the embed request to EmbedCallback with
 * this resolver, the source and the callback, or calls resolveNext() itself when embedding is off
 * or the URL cannot be built.
 */
package drive

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.utility.AppUtils
import com.plugin.drive.modal.DriveApiKey
import com.plugin.drive.modal.DriveConfig
import com.plugin.drive.modal.DriveData
import com.plugin.drive.modal.DriveInfo
import com.plugin.drive.utility.EmbedCallback
import listener.ResolveCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import plugindb.PluginDB
import java.io.IOException

/**
 * Turns Google Drive files into playable streams, one source after another. The plugin row
 * "gdrive" of plugin.db holds the DriveConfig (config) and the embed script (script1); the row
 * "googledev" holds the Drive API key (DriveApiKey, config). Per source:
 * - use_download: the file's metadata (file_url, DRIVEID and APIKEY put in, header_file_url) gives a
 *   DriveInfo; a valid one's download link is followed through at most max_redirect_download
 *   redirects (header_apis) and the link it lands on becomes a stream (header_stream + the source's
 *   headers);
 * - use_embed: the embed page (embed_url, DRIVEID put in, header_embed) goes to EmbedCallback, which
 *   runs the embed script over it and adds the streams it lists.
 * When the last source is done the callback gets every stream found, on the main thread.
 */
class DriveResolver(val context: Context, val gson: Gson) {
    val config = PluginDB(context)
    val streams = ArrayList<Stream>()
    private val sources = ArrayList<DriveData>()
    /**
     * With redirects off, follow() sees each 3xx itself, counts it against max_redirect_download
     * and resolves its Location by hand.
     */
    private val client: OkHttpClient = AppUtils.httpClientBuilder().followRedirects(false).followSslRedirects(false).build()
    /**
     * Both rows are read and parsed once, when the resolver is built, so this instance does not
     * see later changes to plugin.db.
     */
    private val driveConfig: DriveConfig? = parse(config.getValue("gdrive", "config"), DriveConfig::class.java)
    private val apiKey: DriveApiKey? = parse(config.getValue("googledev", "config"), DriveApiKey::class.java)

    /** The DriveConfig and DriveApiKey rows; null when absent or not JSON. */
    private fun <T> parse(json: String?, type: Class<T>): T? {
        // A malformed row gives null, the same as a missing one. A null driveConfig sends every
        // source to embed(), where it ends without streams. A null apiKey only rules out the
        // download path.
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An empty list reaches the end check at once: next is 0 and 0 >= 0. The callback then
     * receives an empty list on the main thread.
     */
    fun resolve(list: List<DriveData>, callback: ResolveCallback) {
        sources.clear()
        sources.addAll(list)
        streams.clear()
        resolveNext(null, null, 0, callback)
    }

    /**
     * With a url: the download link of source is still being followed (redirects so far). Without:
     * source is done (null before the first), so the next one starts, or the callback gets the
     * streams after the last.
     */
    fun resolveNext(source: DriveData?, url: String?, redirects: Int, callback: ResolveCallback) {
        if (source != null && url != null) {
            follow(source, url, redirects, callback)
            return
        }
        // A source not in the list (-1 + 1 = 0) ends the walk as the last one does.
        val next = if (source == null) 0 else sources.indexOfFirst { it === source } + 1
        // Example with three sources: when sources[1] finishes, next is 2 and sources[2] starts.
        // When sources[2] finishes, next is 3, which is >= 3, so the walk ends.
        if ((source != null && next == 0) || next >= sources.size) {
            // The callback receives a copy, so a later resolve() clearing streams does not change
            // a list already delivered. Posting to the main looper runs onResolved on the UI
            // thread, even when this code runs on an OkHttp thread.
            val found = ArrayList(streams)
            Handler(Looper.getMainLooper()).post { callback.onResolved(found) }
            return
        }
        start(sources[next], callback)
    }

    private fun start(source: DriveData, callback: ResolveCallback) {
        val conf = driveConfig
        val key = apiKey
        // The key is used only while it has not expired (api_key_expired in epoch seconds, 0 = none).
        val keyValid = key != null && key.apiKey.isNotEmpty() &&
            (key.expired == 0L || key.expired > System.currentTimeMillis() / 1000)
        // Example: with expired 100 and the clock at 200 seconds, keyValid is false, so the source
        // goes straight to embed() even if use_download is set.
        if (conf == null || !conf.useDownload || !keyValid) {
            embed(source, callback)
            return
        }
        val call = try {
            // DRIVEID and APIKEY are plain substring replacements, so every occurrence in file_url
            // is replaced.
            client.newCall(request(conf.fileUrl.replace("DRIVEID", source.driveId).replace("APIKEY", key!!.apiKey), conf.headerFileUrl, null))
        } catch (e: RuntimeException) {
            // no file_url, or not a URL
            embed(source, callback)
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                embed(source, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                // use{} closes the response whether or not the body was read. A non-2xx status, an
                // empty body or unparsable JSON all leave info null.
                val info = response.use { if (it.isSuccessful) parse(it.body?.string(), DriveInfo::class.java) else null }
                // downloadUrl wins whenever it is not null. webContentLink is taken only when
                // downloadUrl is null, and an empty link goes to embed() below.
                val link = if (info != null && info.isValid()) info.downloadUrl ?: info.webContentLink else null
                if (link.isNullOrEmpty()) {
                    embed(source, callback)
                } else {
                    // The metadata is kept so follow() can fill in the stream's title, type, size
                    // and resolution when the chain ends. embed() removes it again.
                    pending[source] = info!!
                    resolveNext(source, link, 0, callback)
                }
            }
        })
    }

    /** The metadata of the source whose download link is being followed. */
    private val pending = HashMap<DriveData, DriveInfo>()

    private fun follow(source: DriveData, url: String, redirects: Int, callback: ResolveCallback) {
        val conf = driveConfig!!
        val call = try {
            client.newCall(request(url, conf.headerApis, source.headers))
        } catch (e: IllegalArgumentException) {
            embed(source, callback)
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                embed(source, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                val location = response.header("Location")
                val code = response.code
                response.close()
                // Example with max_redirect_download 3: hops with redirects 0, 1 and 2 follow
                // their Location. The next redirect, at redirects 3, is not followed, and since
                // its 3xx code is outside 200..299 no stream is added.
                if (response.isRedirect && location != null && redirects < conf.maxRedirectDownload) {
                    // A relative Location is resolved against the URL just requested. If OkHttp
                    // cannot resolve it, the raw header value is tried as is.
                    resolveNext(source, response.request.url.resolve(location)?.toString() ?: location, redirects + 1, callback)
                    return
                }
                // The stream's URL is the last link that answered 2xx, not the first download
                // link.
                if (code in 200..299) {
                    val info = pending[source]
                    streams.add(Stream().apply {
                        this.url = url
                        driveId = source.driveId
                        title = info?.title ?: ""
                        contentType = info?.mimeType
                        size = info?.fileSize ?: 0
                        info?.driveMetadata?.let {
                            res = it.height
                            duration = it.durationMillis
                        }
                        // A copy of header_stream with the source's headers laid over it, so a
                        // source header wins on a shared name and the config map itself stays
                        // unchanged.
                        headers = LinkedHashMap(conf.headerStream).apply { putAll(source.headers) }
                    })
                }
                // embed() runs after the download path whatever its outcome. A source can
                // therefore yield both a download stream and embed streams, and this call is also
                // what moves the walk on.
                embed(source, callback)
            }
        })
    }

    private fun embed(source: DriveData, callback: ResolveCallback) {
        pending.remove(source)
        val conf = driveConfig
        // With embedding off or no embed_url, the source ends here, keeping whatever the download
        // path added.
        if (conf == null || !conf.useEmbed || conf.embedUrl.isEmpty()) {
            resolveNext(source, null, 0, callback)
            return
        }
        val call = try {
            client.newCall(request(conf.embedUrl.replace("DRIVEID", source.driveId), conf.headerEmbed, source.headers))
        } catch (e: IllegalArgumentException) {
            resolveNext(source, null, 0, callback)
            return
        }
        call.enqueue(EmbedCallback(this, source, callback))
    }

    /**
     * header() replaces any earlier value with the same name, so extra overrides headers on a
     * clash. url() throws IllegalArgumentException for a malformed URL, which the callers catch.
     */
    private fun request(url: String, headers: Map<String, String>, extra: Map<String, String>?): Request {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        extra?.forEach { (name, value) -> builder.header(name, value) }
        return builder.build()
    }
}
