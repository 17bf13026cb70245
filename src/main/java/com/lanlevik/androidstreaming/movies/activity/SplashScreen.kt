/*
 * Runs the app's startup sequence. onCreate builds the four-view layout and hashes libCore.so
 * against the list in the raw check_sum resource. If the hash fails to match, it shows an error
 * dialog; otherwise it initialises Core and goes to either remote config or UUID registration.
 * Each network step hands its result to a listener built with this activity, and the listeners
 * drive the later public steps. checkDatabase walks the configured databases one index at a time,
 * and downloadDatabase passes that index on to its listener. The binding, ui and init fields are
 * assigned in onCreate and must exist before any other method runs.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FourViewBinding
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.MergedCallback
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.core.Core
import com.lanlevik.androidstreaming.movies.model.config.Databases
import com.lanlevik.androidstreaming.movies.model.config.Post
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import compat.AlertParams
import base.HostActivity
import d7.AppHolder
import tasks.CoroutineLauncher
import app.content.CallbackDispatcher as DownloadProgressListener
import splash.ChecksumListType
import app.action.ConfigCallback
import app.action.DatabaseUpdateCallback as DatabaseDownloadListener
import app.action.DialogClickListener
import app.action.ImdbTask
import app.action.SplashClickListener
import app.action.SplashKeyListener
import app.config.SettingsJsonParser as TaskCallback
import app.stream.ApiConfig
import app.ui.TaskHelper
import material.DialogBuilder
import queue.RequestQueue
import app.util.AdIdTask as UuidRegistration
import util.CoroutineDispatchers
import util.FileHashing
import v6.TransitionOptions
import network.BasicRequestBuilder
import network.DownloadRequestBuilder
import network.GetRequestBuilder
import network.NetworkRequest
import network.RequestBuilder
import http.CachePolicy
import http.CacheSettings
import http.JsonRequestBody
import java.io.File

class SplashScreen : HostActivity() {

    /**
     * Lateinit, so any use before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FourViewBinding
    lateinit var ui: TaskHelper
    /**
     * Supplies the stored configuration and the Gson instance used by every request and by the
     * database bookkeeping.
     */
    lateinit var init: AppHolder
    /**
     * Registered with the activity's callback dispatcher at the start of onCreate.
     */
    val lifecycleObserver: BackPressCallback = BackPressCallback(this, 7)
    companion object {
        // Runs when the class is initialised, so the native library is loaded before any Core call
        // in this activity.
        init {
            System.loadLibrary("Core")
        }
        const val DEFAULT_FLAG = 0
    }

    /**
     * Reveals the percent and progress texts and queues one download of db.url into filesDir under
     * db.filename. The listeners receive the same db and index cat, which tie the result back to
     * the checkDatabase walk.
     */
    fun downloadDatabase(cat: Int, db: Databases) {
        (binding.second as MaterialTextView).visibility = View.VISIBLE
        (binding.third as MaterialTextView).visibility = View.VISIBLE
        val dir = filesDir.absolutePath
        // The flag is added but never cleared here, so the screen stays on until this window goes
        // away.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val config = DownloadRequestBuilder(
            db.url,
            dir,
            db.filename
        )
        config.client = JsonRequestBody(
            SharedHelpers.clientConfig(25)
        )
        config.cachePolicy = CachePolicy(
            CacheSettings().apply {
                noStore = true
            }
        )
        val req = NetworkRequest(config).apply {
            progressListener = DownloadProgressListener(this@SplashScreen, 5)
            downloadListener = DatabaseDownloadListener(this@SplashScreen, db, cat)
        }
        // Returns at once, because the request only joins the shared queue and its progress and
        // completion reach the listeners later.
        RequestQueue.getInstance().addRequest(req)
    }

    /**
     * Sends a GET to ApiConfig.baseUrl with redirects disabled, so MergedCallback with code 0 sees
     * the first response rather than a followed one.
     */
    fun loadRemoteConfig() {
        val req: BasicRequestBuilder = GetRequestBuilder(ApiConfig.baseUrl)
        req.client = JsonRequestBody(
            SharedHelpers.clientConfig(25).apply {
                followRedirects = false
            }
        )
        req.prepare()
        NetworkRequest(req).execute(MergedCallback(this, 0))
    }

    /**
     * Posts a signed registration with action 1 and the stored UUID to the configured API URL, and
     * the result goes to MergedCallback with code 1.
     */
    fun registerDevice() {
        val post = Post().apply {
            this.action = 1
            this.uid = init.app.getConfiguration().getUUID()
        }
        val sig = Core.INSTANCE.signature(init.gson.toJson(post))
        post.signature = sig
        val config = RequestBuilder(init.app.getConfiguration().getApiURL())
        config.client = JsonRequestBody(
            SharedHelpers.clientConfig(25)
        )
        // getDefaultUserAgent can throw when no WebView is available, so both a null result and an
        // exception fall back to the fixed string.
        config.userAgent = try {
            WebSettings.getDefaultUserAgent(this)
                ?: "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        } catch (e: Exception) {
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"
        }
        config.addHeader(
            "X-Client-Name",
            packageName
        )
        config.addHeader(
            "X-Client-Version",
            "195"
        )

        config.contentType = "application/json"
        config.body = init.gson.toJson(post)
        SharedHelpers.request(config, config).execute(MergedCallback(this, 1))
    }

    /**
     * Forwards any notifData extra to MainPage and clears the task so the splash is not left on
     * the back stack. Any failure finishes this activity and its affinity instead.
     */
    fun openMainPage() {
        try {
            val notifData = intent.getStringExtra("notifData")
            val i = Intent(this, MainPage::class.java)
            if (notifData != null) {
                i.putExtra("notifData", notifData)
            }
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(
                i,
                TransitionOptions.makeCustomAnimation(
                    this,
                    R.anim.transit_from_right,
                    R.anim.transit_to_left
                ).toBundle()
            )
            finish()
        } catch (e: Exception) {
            try {
                finish()
                finishAffinity()
            } catch (ignored: Exception) {
            }
        }
    }

    fun checkToken() {
        // A stored token skips the refresh and starts the database walk at index 0. Otherwise
        // ImdbTask receives the refresh result.
        if (init.app.getConfiguration().imdbToken() != null) {
            return checkDatabase(0)
        }
        com.bumptech.glide.ImdbHelpers.refreshToken(init, ImdbTask(this, 0))
    }

    /**
     * Called from onCreate, onResume and on regaining focus, so the hidden bars and cutout mode
     * are reapplied each time the window comes back.
     */
    fun resetUi() {
        ui.hideSystemBars()
        TaskHelper.applyCutoutMode(ui)
    }

    /**
     * Walks config.databases from index cat, returning at the first entry that needs a download.
     * The latest list is saved only after the index passes the end. Example: with three entries,
     * where entry 0 is invalid and entry 1 has a stored version of 2 against a new version of 3,
     * the walk skips to 1 and downloads it.
     */
    fun checkDatabase(cat: Int) {
        val config = init.app.getConfiguration().config()
        val db = config.databases
        // An empty list opens the main page without saving anything as the latest list.
        if (db.isEmpty()) {
            return openMainPage()
        }else if (cat >= db.size) {
            init.app.getConfiguration().saveLatestDB(init.gson.toJson(db))
            return openMainPage()
        }
        val item = db[cat]
        // Entries missing a hash, name or URL, or with a version of zero or less, are skipped
        // rather than treated as errors.
        if (item.md5.isEmpty() || item.filename.isEmpty()
            || item.url.isEmpty() || item.version <= 0
        ) {
            return checkDatabase(cat + 1)
        }
        val latest = init.app.getConfiguration().latestDB()
        // With no stored list yet, every valid entry is downloaded in turn.
        if (latest.isEmpty()) {
            return downloadDatabase(cat, item)
        }
        // Entries are matched by filename only, and any version difference, up or down, triggers a
        // download.
        val e = latest.find { it.filename == item.filename }
        if (e != null) {
            if (item.version != e.version) {
                return downloadDatabase(cat, item)
            }
            return checkDatabase(cat + 1)
        } else {
            return downloadDatabase(cat, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackDispatcher.addCallback(this, lifecycleObserver)
        val layout = layoutInflater.inflate(R.layout.splash_screen, null,false)
        val appName: MaterialTextView? = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.appName, layout)
        val percentInfo: MaterialTextView? = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.percentInfo, layout)
        val progressInfo: MaterialTextView? = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.progressInfo, layout)
        val shapeableImageView: ShapeableImageView? = com.bumptech.glide.ScreenHelpers.findChildViewById(R.id.shapeableImageView, layout)
        // Reports the first missing view in the order appName, percentInfo, progressInfo,
        // shapeableImageView.
        if (appName == null || percentInfo == null || progressInfo == null || shapeableImageView == null) {
            val missingId: Int = when {
                appName == null -> R.id.appName
                percentInfo == null -> R.id.percentInfo
                progressInfo == null -> R.id.progressInfo
                else -> R.id.shapeableImageView
            }
            throw NullPointerException("Missing required view with ID: ".plus(layout.resources.getResourceName(missingId)))
        }
        binding = FourViewBinding(
            layout as ConstraintLayout, appName,
            percentInfo, progressInfo, shapeableImageView, 5
        )
        setContentView(binding.getRoot())
        init = AppHolder(this, application as App)
        ui = TaskHelper(window.decorView, this)
        resetUi()
        binding.getRoot().setOnClickListener(SplashClickListener(this, 1))
        binding.getRoot().setOnClickListener(SplashClickListener(this, 0))
        // The native library is trusted only if its checksum is listed in the raw check_sum resource
        var valid = false
        // Any failure in reading, parsing or hashing leaves valid false. An empty resource or an
        // unlistable library directory also leaves it false.
        try {
            val text = resources.openRawResource(R.raw.check_sum)
                .bufferedReader()
                .use {
                    it.readText()
                }
            val type = ChecksumListType().type
            if (text.isNotEmpty()) {
                val listSum = init.gson.fromJson<List<String>>(text, type)
                val files = File(applicationInfo.nativeLibraryDir).listFiles()
                if (files != null) {
                    for (file in files) {
                        // Only libCore.so is hashed, and a single matching entry in the list is
                        // enough.
                        if (file.name == "libCore.so") {
                            val sum = FileHashing.checksum(file)
                            if (listSum.any { it == sum }) {
                                valid = true
                                break
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (valid) {
            // Core is initialised only after the hash check passes.
            Core.INSTANCE.init()
            val callback = TaskCallback(5)
            val holder = init
            val configCallback = ConfigCallback(this)
            // A stored UUID goes straight to remote config. Otherwise UuidRegistration runs on an
            // IO coroutine scope with both callbacks.
            if (holder.app.getConfiguration().hasUUiD()) {
                loadRemoteConfig()
            } else {
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(CoroutineDispatchers.io),
                    UuidRegistration(holder, callback, configCallback, null)
                )
            }
        } else {
            showErrorDialog(0, getString(R.string.invalid_so))
        }
    }

    override fun onResume() {
        super.onResume()
        resetUi()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            resetUi()
        }
    }

    /**
     * Shows a non-cancelable dialog with an Exit button. Codes 4, 1, 2, 6 and 5 add a retry button
     * wired to listener codes 1, 2, 3, 5 and 4, and any other code, such as 0 for the failed
     * library check, offers Exit only.
     */
    fun showErrorDialog(cat: Int, message: String) {
        val builder = DialogBuilder(this).apply {
            setMessage(message)
            (params as AlertParams).cancelable = false
            setOnKeyListener(SplashKeyListener(this@SplashScreen))
            val exitListener = DialogClickListener(this@SplashScreen, 0)
            (params as AlertParams).apply {
                negativeButtonText = context.getText(R.string.exit)
                negativeButtonListener = exitListener
            }
            when (cat) {
                4 -> setPositiveButton(R.string.try_again, DialogClickListener(this@SplashScreen, 1))
                1 -> setPositiveButton(R.string.try_again, DialogClickListener(this@SplashScreen, 2))
                2 -> setPositiveButton(R.string.try_again, DialogClickListener(this@SplashScreen, 3))
                6 -> setPositiveButton(R.string.try_again, DialogClickListener(this@SplashScreen, 5))
                5 -> setPositiveButton(R.string.try_again, DialogClickListener(this@SplashScreen, 4))
            }
        }.create()
        builder.setCanceledOnTouchOutside(false)
        try {
            // Showing a dialog from a finishing activity can throw, hence both the check and the
            // ignored exception.
            if (!isFinishing) {
                builder.show()
                // The buttons are fetched only after show(), and the safe calls cover buttons that
                // were not configured.
                val btn1 = builder.getButton(DialogInterface.BUTTON_NEUTRAL)
                val btn2 = builder.getButton(DialogInterface.BUTTON_POSITIVE)
                btn1?.isAllCaps = false
                btn2?.isAllCaps = false
            }
        } catch (e: Exception) {
        }
    }

}
