/*
 * Shows a single Watch item passed as JSON in the "watch" intent extra, then offers play, cast,
 * download, copy-link and share actions for its streams. onCreate parses the extra and finishes if
 * that fails. When it succeeds, it builds the loading views and storage helpers, then either loads
 * streams at once or first gets storage access: ScanStarter on API 30 and up, the permission
 * launcher below that. showPlayMenu builds the visible labels from player config, trailer flag,
 * mime type and headers, and onPlayMenuSelected acts on the chosen index. Several lateinit fields
 * are assigned only when the watch parsed, so later methods depend on that path having run.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.main.Stream
import com.lanlevik.androidstreaming.movies.model.main.Watch
import com.lanlevik.androidstreaming.movies.model.player.Movies
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import utils.ExternalPlayerUtils
import databinding.WatchMoviePageBinding
import base.GenreDialog as MediaScanner
import com.bumptech.glide.manager.AdBlockProbe as StreamLoader
import player.PlayUtils
import listeners.CancelListener as DialogListeners
import listener.OptionItemListener
import listener.PlayMenuListener
import listener.SaveListener
import listener.SettingsOpener
import common.ToolbarBackListener as ToolbarClickListener
import app.ads.ActionDispatcher as AdManager
import d7.AppHolder as AppContainer
import core.DialogSaveMovieAsBinding
import common.ScanStarter
import result.ResultCallback
import progress.LoadingDialog as LoadingView
import storage.StorageUtils
import storage.StoragePermission
import callbacks.CallbackListener
import b.IntentOrPermissionContract as ActivityContract
import navigation.ExitHelper as BackPressHandler
import java.io.File

class WatchMoviePage : base.HostActivity() {

    /**
     * Registered at the start of onCreate and passed to storagePermission.request on devices below
     * API 30.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Any?>
    lateinit var appInit: AppContainer
    lateinit var binding: WatchMoviePageBinding

    lateinit var loadingIndicator: LoadingView
    lateinit var playUtils: PlayUtils
    lateinit var sourceLoader: LoadingView
    lateinit var storagePermission: StoragePermission
    lateinit var storageUtils: StorageUtils
    /**
     * Stays null if the extra is missing or unparseable; later methods dereference it with !!, so
     * they expect a parsed watch.
     */
    var watch: Watch? = null

    companion object {
        const val defaultFlag: Int = 0
    }

    // Positions: 0 play, 1 cast, 2 download, 3 copy link, 4 open with
    fun onPlayMenuSelected(stream: Stream, which: Int) {
        when (which) {
            // fillMissingMovieInfo mutates stream.movies in place before it is handed to the
            // player, and the trailer flag is forwarded with it.
            0 -> playUtils.play(fillMissingMovieInfo(stream), watch!!.isTrailer)
            1 -> playUtils.cast(fillMissingMovieInfo(stream))
            2 -> {
                // Downloading relies on the system download manager being present and enabled
                val downloadManagerEnabled = try {
                    val packageManager = storageUtils.init.activity.packageManager
                    if (packageManager != null) {
                        // getPackageInfo throws when the downloads provider package is absent; the
                        // catch below turns that into false.
                        packageManager.getPackageInfo(
                            "com.android.providers.downloads",
                            PackageManager.GET_ACTIVITIES
                        )
                        val enabledSetting =
                            packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
                        // Any state other than the two disabled ones counts as enabled, so both
                        // the default and the explicitly enabled state pass.
                        enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                            enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    } else {
                        false
                    }
                } catch (ignored: Exception) {
                    false
                }
                if (downloadManagerEnabled) {
                    // A null folder means there is nowhere to save, so the user gets a toast
                    // instead of the save dialog.
                    val file = storageUtils.getMoviesFolder()
                    if (file != null) {
                        showSaveDialog(stream, file)
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.movies_folder_not_found),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Explains that the download manager is off; the positive button goes to
                    // settings through SettingsOpener.
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setMessage(getString(R.string.dm_disable))
                    builder.setNeutralButton(getString(R.string.close), DialogListeners.CLOSE)
                    builder.setPositiveButton(
                        getString(R.string.open_setting),
                        SettingsOpener(this, 1)
                    )
                    val dialog = builder.create()
                    try {
                        // Showing a dialog on a finishing activity can fail, so it is skipped
                        // then, and any other exception from showing is swallowed.
                        if (!isFinishing) {
                            dialog.show()
                            // -3 and -1 are the neutral and positive AlertDialog buttons; they
                            // exist only after show(), which is why this comes after it.
                            val button = dialog.getButton(-3)
                            button?.isAllCaps = false
                            val button2 = dialog.getButton(-1)
                            button2?.isAllCaps = false
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
            3 -> ExternalPlayerUtils.copyLink(this, stream.movies.url)
            4 -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, stream.movies.url)
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
                intent.type = "video/*"
                val chooser = Intent.createChooser(intent, getString(R.string.open_with))
                try {
                    startActivity(chooser)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun showPlayMenu(stream: Stream) {
        // Example: external player 0, not a trailer, mime "video/mp4", no headers or user agent
        // gives five labels: play, cast, download, copy link, open with. An HLS or DASH mime drops
        // the download entry.
        val list = ArrayList<String>()
        list.add(getString(R.string.play_menu))
        if ((appInit.app as App).settings.getConfig().playerConfig.externalPlayer == 0) {
            if (!watch!!.isTrailer) {
                list.add(getString(R.string.play_cast_menu))
            }
        }
        if (stream.movies.mimeType != "application/x-mpegURL" &&
            stream.movies.mimeType != "application/dash+xml"
        ) {
            list.add(getString(R.string.download_movie))
        }
        if ((appInit.app as App).settings.getConfig().playerConfig.externalPlayer == 0 ||
            watch!!.isTrailer
        ) {
            // Copy and share pass on only the bare URL, so they are offered only when the stream
            // needs no extra headers or user agent.
            if (stream.movies.headers.isEmpty() && stream.movies.userAgent.isNullOrEmpty()) {
                list.add(getString(R.string.copy_link))
                list.add(getString(R.string.open_with))
            }
        }
        MediaScanner(appInit, list, PlayMenuListener(list, this, stream))
    }

    fun loadStreams() {
        // loadingIndicator is set only when onCreate parsed a watch, so this must not run before
        // that.
        loadingIndicator.show()
        StreamLoader(this.appInit, true, CallbackListener(this, 2))
    }

    /**
     * Lets the user confirm or edit the file name before downloading into the given folder; the
     * binding is passed to SaveListener so it can read the edited name.
     */
    fun showSaveDialog(stream: Stream, file: File) {
        val dialogSaveMovieAsBinding = DialogSaveMovieAsBinding.bind(
            this.layoutInflater.inflate(
                R.layout.dialog_save_movie_as,
                null,
                false
            )
        )
        // The target folder is shown read-only, while the filename field starts from
        // stream.filename and stays editable.
        dialogSaveMovieAsBinding.path.text = file.absolutePath
        dialogSaveMovieAsBinding.textInputEditText.setText(
            stream.filename,
            TextView.BufferType.EDITABLE
        )
        val create = MaterialAlertDialogBuilder(this).apply {
            setView(dialogSaveMovieAsBinding.root)
            setNeutralButton(getString(R.string.cancel), DialogListeners.CANCEL)
            setPositiveButton(
                getString(R.string.download),
                SaveListener(
                    this@WatchMoviePage,
                    stream,
                    file,
                    dialogSaveMovieAsBinding
                )
            )
        }.create()
        try {
            if (!isFinishing) {
                create.show()
                val button = create.getButton(-3)
                button?.isAllCaps = false
                val button2 = create.getButton(-1)
                button2?.isAllCaps = false
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Fills gaps in the stream's movie data from the parent watch and returns that same Movies
     * object. Example: movies.poster empty and watch.poster "a.jpg" gives poster "a.jpg"; a
     * non-empty movies.poster is kept. The !! asserts throw if watch or its poster or subtitle
     * list is null.
     */
    fun fillMissingMovieInfo(stream: Stream): Movies {
        stream.let {
            if (it.movies.poster.isNullOrEmpty() && watch?.poster?.length!! > 0) {
                it.movies.poster = watch?.poster!!
            }
            // The watch's subtitle list is assigned by reference only when the stream has none and
            // the watch has at least one.
            if (it.movies.listSubtitleURL.isEmpty() && !watch?.listSubtitleURL?.isEmpty()!!) {
                it.movies.listSubtitleURL = watch?.listSubtitleURL!!
            }
        }
        return stream.movies
    }

    override fun onBackPressed() {
        // Back handling is delegated entirely, and super.onBackPressed is not called here.
        BackPressHandler.handle(appInit, 2, (appInit.app as App).adManager, appInit.activity, false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Activity result registration must happen before the activity starts, hence it comes
        // first in onCreate.
        activityResultLauncher =
            registerForActivityResult(ActivityContract(1), ResultCallback(this, 7))
        binding = WatchMoviePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(this.binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
        // Assumes the application object is an App; the cast throws otherwise.
        this.appInit = AppContainer(this, this.application as App)
        val stringExtra = this.intent.getStringExtra("watch")
        if (stringExtra != null) {
            try {
                // A malformed JSON string is swallowed, leaving watch null so the check below
                // handles it.
                this.watch = this.appInit.gson.fromJson(
                    stringExtra,
                    Watch::class.java
                )
            } catch (ignored: Exception) {
            }
        }
        if (this.watch == null) {
            Toast.makeText(
                this,
                "Stream list is empty, please try again",
                Toast.LENGTH_LONG
            ).show()
            // finish() does not return from onCreate, so execution continues, and the watch2 null
            // check below keeps the remaining setup from running.
            finish()
        }
        // Assigned even when the watch is missing, unlike the helpers inside the block below.
        this.playUtils = PlayUtils(this.appInit)
        val watch2 = this.watch
        if (watch2 != null) {
            this.binding.toolbar.title = watch2.title
            // The toolbar subtitle is set only when non-empty, so an empty string never replaces
            // the default.
            if (watch2.subtitle.length > 0) {
                this.binding.toolbar.subtitle = watch2.subtitle
            }
            // The banner is placed in adView before the ad manager is initialized with this
            // activity.
            AdManager.showBanner(
                (this.appInit.app as App).adManager,
                this,
                this.binding.adView
            )
            (this.appInit.app as App).adManager.initAds(this)
            this.loadingIndicator = LoadingView(this.binding.progressCircular)
            this.sourceLoader = LoadingView(this.appInit)
            this.binding.toolbar.setOnClickListener(
                ToolbarClickListener(
                    this, 11
                )
            )
            this.storagePermission = StoragePermission(this.appInit)
            this.storageUtils = StorageUtils(this.appInit)
            // Granted access loads at once; on API 30 and up ScanStarter receives the same
            // CallbackListener(this, 2) that loadStreams uses, and older versions request
            // permission through the launcher.
            if (!this.storagePermission.isGranted()) {
                if (Build.VERSION.SDK_INT >= 30) {
                    ScanStarter(this.appInit, CallbackListener(this, 2))
                } else {
                    this.storagePermission.request(this.activityResultLauncher)
                }
            } else loadStreams()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_download, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every option item first goes through an interstitial ad, with OptionItemListener carrying
     * the item; the super result is returned at once, without waiting for the ad.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        (appInit.app as App).adManager.showInterstitial(
            this,
            false,
            OptionItemListener(menuItem, this, 27)
        )
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Streams load only for request code 212 when storagePermission reports the grant;
        // storagePermission exists only if the watch parsed.
        if (requestCode == 212 && storagePermission.onResult(requestCode, grantResults)) {
            loadStreams()
        }
    }
}
