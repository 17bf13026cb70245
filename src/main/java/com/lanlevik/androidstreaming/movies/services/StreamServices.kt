/*
 * Runs a LocalServer inside a foreground service and reports its address by broadcast, driven by
 * three intent actions. Start posts a notification with a stop button, then keeps an active server
 * or builds one from a stored name and a provided key and broadcasts its address. The address
 * action broadcasts the known address or sends start first. Stop shuts the server down, clears all
 * cached fields, broadcasts an empty address and leaves the foreground.
 */
package com.lanlevik.androidstreaming.movies.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.activity.SplashScreen
import compat.ServiceStarter
import localserver.LocalServer
import localserver.ServerListener
import notification.NotificationBuilder
import security.KeyProvider

class StreamServices : Service() {
    companion object {
        /**
         * These strings serve as this service's intent actions, and the address one also as the
         * action of its broadcast.
         */
        fun getStartServerAction() = "START_SERVER"
        fun getStopServerAction() = "STOP_SERVER"
        fun getIpServerAction() = "IP_SERVER"
        private const val DEFAULT_FLAGS   = 0
    }

    /**
     * Null until a start builds a server, and again after a stop or when a start finds it
     * inactive.
     */
    private var server: LocalServer? = null
    private lateinit var app: App
    private lateinit var serverListener: ServerListener
    /**
     * Read from the server when it is built; broadcasts send an empty string while it is null.
     */
    var ipAddress: String? = null
    var serverKey: String? = null
    var serverName: String? = null

    /**
     * When an address is asked for but none is known, this starts the service with the start
     * action, which broadcasts once a server is built. Otherwise it broadcasts the address action
     * with a localhost extra, empty when the address is null, so after a stop listeners receive an
     * empty string.
     */
    private fun sendIpBroadcast(isRequest: Boolean) {
        when {
            // the address was requested before the server runs: start it first
            ipAddress == null && isRequest -> {
                val intent = Intent(app, StreamServices::class.java)
                intent.action = getStartServerAction()
                ServiceStarter.startForegroundService(
                    app,
                    intent
                )
            }
            else -> {
                val intent = Intent(getIpServerAction())
                ipAddress?.run { intent.putExtra("localhost", this) } ?: intent.putExtra("localhost", "")
                sendBroadcast(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        serverListener = object : ServerListener {
        }
        app = (application as App)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as when the system restarts a sticky service, becomes an empty action
        // that matches no branch.
        val action = intent?.action ?: ""
        when {
            action.equals(getStartServerAction()) -> {
                // On API 26 and up the channel must exist before startForeground; its id matches
                // the one given to the notification builder below.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelId =
                        "LocalStreamServices"
                    val channel = NotificationChannel(channelId, "StreamServices", NotificationManager.IMPORTANCE_DEFAULT)
                    getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
                }
                val notificationIntent = Intent(this, SplashScreen::class.java)
                notificationIntent.action = Intent.ACTION_MAIN
                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // If the package has a launch activity, its component replaces SplashScreen as the
                // notification's target.
                val intentMainLanding = packageManager.getLaunchIntentForPackage(packageName)
                val cn = intentMainLanding?.component
                cn?.run { notificationIntent.component = this }
                // From API 31 a mutability flag is required; request codes 6969 and 6968 keep the
                // open and stop intents distinct.
                val pendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(this, 6969, notificationIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getActivity(this, 6969, notificationIntent, DEFAULT_FLAGS)
                }
                val stopIntent = Intent(this, StreamServices::class.java)
                stopIntent.action = getStopServerAction()
                val endPendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getService(this, 6968, stopIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getService(this, 6968, stopIntent, DEFAULT_FLAGS)
                }
                val notificationLayout = RemoteViews(packageName, R.layout.notification_stream_service)
                notificationLayout.setTextViewText(R.id.titleService, getString(R.string.app_name))
                notificationLayout.setOnClickPendingIntent(R.id.stopService, endPendingIntent)

                val notificationBuilder =
                    NotificationBuilder(
                        this,
                        "LocalStreamServices"
                    )
                notificationBuilder.priority = 1
                notificationBuilder.notification.icon = R.mipmap.ic_launcher_round
                notificationBuilder.contentIntent = pendingIntent
                notificationBuilder.contentView = notificationLayout
                // Called on every start action, even with a running server, so the service always
                // enters the foreground.
                startForeground(6969, notificationBuilder.build())
                val isAlive = server?.isActive() ?: false
                if(isAlive) {
                    // An active server is kept as is, with no broadcast.
                    return START_STICKY
                } else {
                    server = null
                    if(serverName == null) {
                        // A blank stored name leaves serverName null, so no server is built and
                        // the broadcast below carries whatever address is cached.
                        app.preferences().serverName().takeIf { it.isNotEmpty() }?.run { serverName = this }
                    }
                    if(serverKey == null) {
                        serverKey = KeyProvider(app).key as String
                    }
                    if(serverName != null && serverKey != null) {
                        server = LocalServer(serverName!!, serverKey!!, serverListener)
                        ipAddress = server?.address
                        server?.start()
                        sendIpBroadcast(false)
                    } else {
                        sendIpBroadcast(false)
                    }
                }
            }
            action.equals(getIpServerAction()) -> sendIpBroadcast(true)
            action.equals(getStopServerAction()) -> {
                // Clearing name and key makes the next start read them again from preferences and
                // KeyProvider.
                server?.stopServer()
                server = null
                serverKey = null
                serverName = null
                ipAddress = null
                sendIpBroadcast(false)
                stopForeground(true)
            }
        }

        return START_STICKY
    }
}
