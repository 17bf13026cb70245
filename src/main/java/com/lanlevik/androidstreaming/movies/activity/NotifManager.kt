/*
 * Routes a tap on a notification, which arrives as a JSON "notifData" extra. If the main page has
 * not been shown yet, it restarts the app through SplashScreen with the same payload. Otherwise it
 * opens the matching service title, an IMDb title or a URL, picked in that order by which fields
 * are set. Every path, including an exception, ends in finish(), so the activity never stays on
 * screen.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SharedCallbacks
import base.HostActivity
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.notification.NotifData
import app.database2.ServicesDatabase
import d7.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifManager: HostActivity() {

    lateinit var init: AppHolder
    companion object {
        // A tap can open this screen before the splash has loaded libCore; App calls Core.init()
        // for every screen but the splash, so the library is loaded here as the splash does.
        init {
            System.loadLibrary("Core")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init = AppHolder(this, application as App)
        try {
            intent?.getStringExtra("notifData")?.let { s ->
                val notifData = init.gson.fromJson(s, NotifData::class.java)
                if (notifData != null) {
                    if (!init.app.mainPageShown) {
                        val mIntent = Intent(this, SplashScreen::class.java)
                        // The parsed object is serialised again so the splash gets the same
                        // payload.
                        mIntent.putExtra("notifData", init.gson.toJson(notifData))
                        // CLEAR_TASK together with NEW_TASK drops the current task, so the splash
                        // starts a fresh stack.
                        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(mIntent)
                        finish()
                        return
                    } else {
                        // All three ids must be set. The service is looked up by uid, and if no
                        // service is found nothing opens, but the activity still finishes.
                        if (notifData.uid != null && notifData.id != null && notifData.dataId != null) {
                            val service = ServicesDatabase(this).getService(notifData.uid!!)
                            if (service != null) {
                                SharedCallbacks.openNotificationTitle(this@NotifManager, notifData)
                            }
                            finish()
                            return
                        } else {
                            // The IMDb id is used only when the ids above are incomplete, and the
                            // URL only when the IMDb id is null as well.
                            if (notifData.imdbId != null) {
                                SharedCallbacks.openImdbTitle(this@NotifManager, notifData.imdbId)
                                finish()
                                return
                            } else if (notifData.url != null) {
                                val url = notifData.url
                                // The block is posted to the main thread, so it runs after
                                // onCreate has already called finish().
                                CoroutineScope(Dispatchers.Main).launch {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                                finish()
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            finish()
            return
        }

        finish()
        return
    }
}
