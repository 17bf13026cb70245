/*
 * Turns Firebase topic messages into system notifications. onMessageReceived accepts only the
 * "/topics/all" sender and parses the decoded "body" JSON into a FirebaseMsg. It handles at most
 * one payload per message: appUpdate is posted at once with no image, info goes to a
 * NotificationImageLoader on a new thread pool, and appPromote or chd do the same only in an
 * evening window. dispatchNotification maps a payload type to a raw image and loads it through
 * Glide into NotifTarget, or posts plain. onCreate must fill the lateinit fields before any
 * message is handled.
 */
package com.lanlevik.androidstreaming.movies.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.emoji2.text.NotificationImageLoader
import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.activity.NotifManager
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.notification.FirebaseMsg
import com.lanlevik.androidstreaming.movies.model.notification.NotifData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.core.app.NotificationCompat
import app.notification.NotifTarget
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2

class FirebaseMSC : FirebaseMessagingService() {
    lateinit var context: FirebaseMSC
    lateinit var app: App
    lateinit var notificationManager: NotificationManager

    /**
     * Passed to the builder as its channel id but overridden by setChannelId(data.notifId); it
     * also serves as the visible name of every channel created.
     */
    val channelName = "FCM Services"
    val gson = Gson()

    override fun onCreate() {
        super.onCreate()
        // The framework runs onCreate before any message callback, so context, app and
        // notificationManager are set before showNotification or dispatchNotification read them.
        context = this
        app = application as App
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onNewToken(token: String) {}

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.from != "/topics/all") {
            return
        }
        try {
            // The body arrives percent-encoded, so it is decoded before Gson parses it.
            val msg = Uri.decode(remoteMessage.data["body"])
            if (msg != null){
                val data = gson.fromJson(msg,FirebaseMsg::class.java)
                if (data != null){
                    // The order of these checks sets priority: appUpdate beats info, which beats
                    // the timed branch, and each branch returns.
                    if (data.appUpdate != null)
                    {
                        showNotification(data.appUpdate!!,null)
                        return
                    }
                    if (data.info != null)
                    {
                        // A new cached pool is made per message and handed to the loader with the
                        // payload; dispatchNotification shuts it down on its plain paths.
                        val pool = Executors.newCachedThreadPool()
                        pool.execute(NotificationImageLoader(data.info!!,this,pool,5))
                        return
                    }
                    // "HH" gives the local hour 00 to 23, e.g. 20:45 yields 20, which passes,
                    // while 22:10 yields 22, which does not.
                    val arr = SimpleDateFormat("HH", Locale.getDefault()).format(Date())
                    val hour = arr.toInt()

                    // Promotional notifications are only shown between 19:00 and 21:59
                    if (hour in 19..21){
                        if (!app.configuration.canShowNotif() || data.appVersion != 195)
                        {
                            return
                        }
                        if (data.appPromote != null)
                        {
                            // With updateTime set, showNotification calls setLastNotif(true) after
                            // posting.
                            data.appPromote!!.updateTime = true
                            val pool = Executors.newCachedThreadPool()
                            pool.execute(NotificationImageLoader(data.appPromote!!,this,pool,5))
                            return
                        }
                        if (data.chd != null)
                        {
                            data.chd!!.updateTime = true
                            val pool = Executors.newCachedThreadPool()
                            pool.execute(NotificationImageLoader(data.chd!!,this,pool,5))
                            return
                        }
                    }
                }
            }
        }catch (e : Exception){}
    }

    /**
     * Posts one notification for data; a null bm gives the plain style, a bitmap gives the
     * big-picture style.
     */
    fun showNotification(data : NotifData,bm : Bitmap?)
    {
        val i = Intent(this, NotifManager::class.java)
        i.putExtra("notifData",gson.toJson(data))
        // Android 12 and newer need an explicit mutability flag. With a fixed request code and the
        // same target, FLAG_UPDATE_CURRENT swaps in the newest notifData extra.
        val pi : PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 6971, i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(this, 6971, i,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notif = NotificationCompat.Builder(context,channelName)
            .setContentTitle(data.title)
            .setContentText(data.desc)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setChannelId(data.notifId)
            .setContentIntent(pi)
        if (bm != null){
            // bigLargeIcon(null) hides the large icon while the notification is expanded.
            notif.setStyle(NotificationCompat.BigPictureStyle()
                .bigPicture(bm)
                .bigLargeIcon(null))
        }
        notif.setAutoCancel(true)
        // Channels exist only from Android 8; creating an existing id again keeps its settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationManager.createNotificationChannel(NotificationChannel(data.notifId,channelName,NotificationManager.IMPORTANCE_HIGH))
        }
        // notifId is also the numeric notification id, so a repeated notifId replaces the earlier
        // notification.
        notificationManager.notify(data.notifId.toInt(),notif.build())
        if (data.updateTime){
            app.configuration.setLastNotif(true)
        }
    }

    /**
     * Types 0 and 4 post at once without an image; types 2, 3, 7 and 8 load their raw image first,
     * and any other type falls back to a plain post.
     */
    fun dispatchNotification(pool : ExecutorService,t : NotifData)
    {
        if (t.type == DEFAULT_TYPE || t.type == 4){
            showNotification(t,null)
            pool.shutdown()
            return
        }
        // Zero means no image was mapped, since resource ids are never 0.
        var myDrawableId = 0
        when(t.type)
        {
            2 -> myDrawableId = R.raw.chd_notification
            8 -> myDrawableId = R.raw.x_notification
            7 -> myDrawableId = R.raw.brz_notification
            3 -> myDrawableId = R.raw.ts_notification
        }
        if (myDrawableId == 0)
        {
            showNotification(t,null)
            pool.shutdown()
            return
        }
        // DiskCacheStrategy.ALL caches both the source and the decoded bitmap.
        val loadTask = Glide.with(context)
            .asBitmap()
            .load(myDrawableId)
            .diskCacheStrategy(p_2.ALL)
        loadTask.into(NotifTarget(t,this,pool))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
