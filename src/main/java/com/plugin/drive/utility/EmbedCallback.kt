/*
 * Handles the OkHttp result of a Drive embed request. It joins the name=value part of each
 * Set-Cookie header into a Cookie header on the DriveData. It then puts the page body into a
 * configured script run by WebJS and parses the script's JSON output into Stream objects added to
 * the resolver. Whatever the outcome, resolution goes on through resolver.resolveNext with the
 * same arguments, either at once or after the script result is handled on the main thread.
 */
package com.plugin.drive.utility

import android.content.Context
import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.utility.WebJS
import com.lanlevik.androidstreaming.movies.utility.WebJSListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.plugin.drive.modal.DriveData
import drive.DriveResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ResolveCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Keeps the resolver, the DriveData being filled in and the caller's callback, and passes all
 * three to resolveNext on every path.
 */
class EmbedCallback(
    private val resolver: DriveResolver,
    private val driveData: DriveData,
    private val callback: ResolveCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failed request is not raised as an error, and resolution just moves on.
        resolver.resolveNext(driveData, null, 0, callback)
    }

    override fun onResponse(call: Call, response: Response) {
        // Stays true unless the script is started, so the closing check calls resolveNext only
        // when no script callback will.
        var next = true
        if (response != null) {
            var cookie = ""
            response.headers("Set-Cookie").forEach { x ->
                val pattern = "(.*?) ".toRegex().find(x)
                pattern?.let {
                    if (it.groupValues.size>=2) {
                        cookie+=" "+it.groupValues[1]
                    }
                }
            }
            // With no cookie the body is never read and the script is not run.
            if (cookie.isEmpty()) {
                resolver.resolveNext(driveData, null, 0, callback)
                return
            }
            // Set before the script runs, so the streams parsed later get these headers.
            driveData.headers["Cookie"] = cookie
            (try { response.body?.string() } catch (e: IOException) { null })?.let {
                resolver.config.getString("gdrive", "script1")?.let { js ->
                    val script = js.replace("EMBEDDATA", it, false)
                    WebJS(resolver.context, script, "https://drive.google.com", object : WebJSListener {
                        override fun onResult(s: String) {
                            // Parsing happens on the main dispatcher, and any exception is
                            // swallowed so resolveNext still runs after a bad or empty result.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val streams: List<Stream>? = resolver.gson.fromJson(
                                        s,
                                        object : TypeToken<List<Stream>>() {}.type
                                    )
                                    if (!streams.isNullOrEmpty()) {
                                        for (i in streams) {
                                            i.headers = driveData.headers
                                            resolver.streams.add(i)
                                        }
                                    }
                                } catch (e: Exception) {}
                                resolver.resolveNext(driveData, null, 0, callback)
                            }
                        }
                    })
                    // From here the script callback owns the next step, so the fallback below is
                    // skipped.
                    next = false
                }
            }
        }
        if (next) {
            resolver.resolveNext(driveData, null, 0, callback)
        }
    }
}
