/*
 * Shows the device's video files in a two-column grid, filled from a local database cache that a
 * media scan writes. From the grid the user can search, sort, rescan, and delete or hide a file or
 * a whole folder. onCreate binds the views, builds the helpers that share one AppContainer, then
 * either clears the cache and asks for storage access, or starts a scan. The scanning flag stops
 * scaningMedia and the cached-data branch of onCreate from starting a second scan while it is set,
 * and it also hides the search item. sortOrder and searchQuery live on the activity, and every
 * reload queries the cache with them.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ScreenHelpers
import adapters.FileListAdapter
import app.ads.ActionDispatcher as AdManager
import callbacks.CallbackListener
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import databinding.ActivityLocalSubtitleBinding
import d7.AppHolder as AppContainer
import databinding.DialogConfirmBinding
import common.ScanStarter
import database.HiddenFileDatabase
import database.LocalFileDatabase
import files.FileHelper
import java.io.File
import listeners.CancelListener
import listeners.ClickListener
import listeners.DeleteConfirmListener
import listeners.FileActionListener
import listeners.ScanCallback
import listeners.SearchFocusListener
import navigation.ExitHelper
import results.ScanResultCallback
import scanner.MediaScanner
import storage.StorageDirectory
import storage.StoragePermission
import progress.LoadingDialog as LoadingView

class LocalVideos : base.HostActivity() {

    lateinit var binding : ActivityLocalSubtitleBinding
    lateinit var init : AppContainer
    lateinit var loading : LoadingView
    lateinit var localFileDB : LocalFileDatabase
    lateinit var localFileHidenDB: HiddenFileDatabase
    lateinit var adapter : FileListAdapter
    lateinit var scanMedia : MediaScanner
    /**
     * Set to true whenever a scan starts here and read by scaningMedia, onCreate and
     * onCreateOptionsMenu; this class never sets it back to false itself.
     */
    var scanning = false
    /**
     * Stays null until onCreateOptionsMenu runs; exitScreen treats null as no open search.
     */
    var searchView: SearchView? = null
    lateinit var activityResultLauncher : ActivityResultLauncher<String>
    lateinit var storagePermission: StoragePermission
    lateinit var fileHelper: FileHelper

    companion object {
        /**
         * Initial sortOrder, which selects the first entry of sortOptions, "Latest Date".
         */
        const val ZERO = 0

        // action: 0 = delete, 1 = hide file, 2 = hide folder
        @JvmStatic
        fun showConfirmDialog(videos: LocalVideos, item: MediaFile, action: Int) {
            // Actions 0 and 1 show the file's name, while action 2 shows its parent directory. Any
            // other value leaves tvMessage as inflated. This method changes no data: the positive
            // button hands action, activity and item to DeleteConfirmListener.
            val file = File(item.path)
            val dialogBinding = DialogConfirmBinding.inflate(videos.layoutInflater)
            when (action) {
                0 -> dialogBinding.tvMessage.text = HtmlCompat.fromHtml(
                    videos.getString(R.string.msg_confirm_delete, file.name),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                1 -> dialogBinding.tvMessage.text = HtmlCompat.fromHtml(
                    videos.getString(R.string.msg_confirm_hide_file, file.name),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                2 -> dialogBinding.tvMessage.text = HtmlCompat.fromHtml(
                    videos.getString(R.string.msg_confirm_hide_path, file.parent),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            val builder = MaterialAlertDialogBuilder(videos, 0)
            builder.setView(dialogBinding.root)
            builder.setNeutralButton(R.string.cancel, CancelListener.INSTANCE)
            builder.setPositiveButton(R.string.yes, DeleteConfirmListener(action, videos, item, 1))
            val dialog = builder.create()
            // The dialog is not shown over an activity that is finishing, and any exception from
            // showing it is swallowed, so the user then simply sees nothing. The buttons are
            // fetched only after show, and ?. tolerates a missing one.
            try {
                if (!videos.isFinishing) {
                    dialog.show()
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setAllCaps(false)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setAllCaps(false)
                }
            } catch (e: Exception) {
                // the dialog could not be shown
            }
        }

        @JvmStatic
        fun applySortOrder(videos: LocalVideos) {
            // Shows the sort bar, labels it from sortOptions, reloads from the cache with the
            // current query and scrolls to the top. sortOrder must be 0 to 4 or the list lookup
            // throws; for example, sortOrder 3 gives "Sort by : Smallest Size".
            videos.binding.layoutTop.visibility = View.VISIBLE
            videos.binding.tvSortOrder.text = "Sort by : " + videos.sortOptions[videos.sortOrder]
            videos.adapter.clear()
            videos.adapter.setItems(videos.localFileDB.getFiles(0, videos.sortOrder, videos.searchQuery))
            videos.binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Each position here is the sortOrder value passed to getFiles, so entries must keep this
     * order.
     */
    val sortOptions = arrayListOf(
        "Latest Date",
        "Name A-Z",
        "Name Z-A",
        "Smallest Size",
        "Biggest Size",
    )
    var sortOrder = ZERO
    /**
     * Passed unchanged to every getFiles call; this class only reads it.
     */
    var searchQuery : String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered at the start of onCreate, since an activity result launcher must be
        // registered before the activity is started.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ScanResultCallback(this, 5))

        // Bind the layout views, failing with the id of the first missing one
        val view = layoutInflater.inflate(R.layout.local_videos, null, false)
        // missingId moves forward before each lookup, so when run returns null the exception names
        // the first absent id. For example, if btnRescan is missing, the message names
        // R.id.btnRescan.
        var missingId = R.id.adView
        binding = run {
            val adView = ScreenHelpers.findChildViewById<RelativeLayout>(R.id.adView, view) ?: return@run null
            missingId = R.id.appbarLayout
            // The app bar is only checked for presence; it is not passed into the binding.
            ScreenHelpers.findChildViewById<AppBarLayout>(R.id.appbarLayout, view) ?: return@run null
            missingId = R.id.btnRescan
            val btnRescan = ScreenHelpers.findChildViewById<MaterialButton>(R.id.btnRescan, view) ?: return@run null
            missingId = R.id.layoutTop
            val layoutTop = ScreenHelpers.findChildViewById<ConstraintLayout>(R.id.layoutTop, view) ?: return@run null
            missingId = R.id.progressCircular
            val progressCircular = ScreenHelpers.findChildViewById<CircularProgressIndicator>(R.id.progressCircular, view) ?: return@run null
            missingId = R.id.recyclerView
            val recyclerView = ScreenHelpers.findChildViewById<RecyclerView>(R.id.recyclerView, view) ?: return@run null
            missingId = R.id.toolbar
            val toolbar = ScreenHelpers.findChildViewById<MaterialToolbar>(R.id.toolbar, view) ?: return@run null
            missingId = R.id.tvSortOrder
            val tvSortOrder = ScreenHelpers.findChildViewById<MaterialTextView>(R.id.tvSortOrder, view) ?: return@run null
            // Assumes the root of local_videos is a ConstraintLayout; any other root type throws
            // ClassCastException.
            ActivityLocalSubtitleBinding(view as ConstraintLayout, adView, btnRescan, layoutTop, progressCircular, recyclerView, toolbar, tvSortOrder, 1)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        // The container wraps this activity and the App, and it is shared by the permission, file,
        // scanner and adapter helpers built below.
        init = AppContainer(this, application as App)
        AdManager.loadAndAttach((init.app as App).getAdManager(), this, binding.adView)
        (init.app as App).getAdManager().setup(this)

        storagePermission = StoragePermission(init)

        localFileDB = LocalFileDatabase(this)
        localFileHidenDB = HiddenFileDatabase(this)
        fileHelper = FileHelper(init)
        loading = LoadingView(binding.progressCircular)
        scanMedia = MediaScanner(init, localFileHidenDB)
        adapter = FileListAdapter(init, FileActionListener(this))
        // Two-column grid backed by the adapter that reloadAdapter and applySortOrder refill.
        binding.recyclerView.apply {
            adapter = this@LocalVideos.adapter
            layoutManager = GridLayoutManager(this@LocalVideos, 2)
        }

        // Without permission, the cached local_file rows are deleted (a failure is ignored) and
        // the hidden list is cleared, so no old entries stay visible. On API 30 and up ScanStarter
        // is started; below that the runtime permission is requested through the launcher. The
        // return skips the scan, and the rescan button and sort label get no click listeners on
        // this path.
        if (!storagePermission.hasPermission()) {
            if (localFileDB.count() > 0) {
                try {
                    localFileDB.writableDatabase.execSQL("DELETE FROM local_file")
                } catch (e: Exception) {
                    // cached entries are left as they are
                }
            }
            localFileHidenDB.clearAll()


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ScanStarter(init, CallbackListener(this, 1))
            } else {
                StoragePermission.requestPermission(storagePermission, activityResultLauncher)
            }
            return
        }

        // With permission but no storage path, nothing is scanned. An empty cache runs
        // scaningMedia; otherwise the same scan setup runs without the toast, through launchScan
        // on the resolved storage directory.
        if (scanMedia.storagePath() != null) {
            if (localFileDB.count() == 0) {
                scaningMedia()
            } else {
                if (!scanning) {
                    loading.show()
                    scanning = true
                    adapter.clear()
                    binding.layoutTop.visibility = View.GONE
                    invalidateOptionsMenu()
                    val callback = ScanCallback(this, 0)
                    StorageDirectory(scanMedia.init).resolve()?.let {
                        // scanMedia holds at most one pendingScan; if one already exists, no new
                        // scan is launched here.
                        if (scanMedia.pendingScan == null) {
                            scanMedia.pendingScan = scanMedia.launchScan(it, callback)
                            scanMedia.pendingScan!!.start()
                        }
                    } ?: run {
                        // Jika storage dir tdk valid
                        callback.onScanFinished(arrayListOf())
                    }
                }
            }
        }

        binding.btnRescan.setOnClickListener(ClickListener(this, 0))
        binding.tvSortOrder.setOnClickListener(ClickListener(this, 1))

    }

    /**
     * Back and the home arrow both end here. An expanded search is collapsed first, so the first
     * press only closes the search and a second press leaves through ExitHelper.
     */
    fun exitScreen() {
        if (searchView != null && !searchView!!.isIconified) {
            searchView?.onActionViewCollapsed()
        } else {
            ExitHelper.exit(init, 2, (init.app as App).getAdManager(), init.activity, false)
        }
    }

    // whichAction: 0 = hide the file, 1 = hide its folder
    fun hideOrDeleteFile(item: MediaFile, whichAction: Int) {
        // Action 0 records the file's absolute path as hidden with flag 0 and deletes its row.
        // Action 1 records the parent directory with flag 1 and removes every cached row under
        // that path. parent!! throws for a path with no parent.
        val file = File(item.path)
        when (whichAction) {
            0 -> {
                localFileHidenDB.setHidden(file.absolutePath, 0)
                localFileDB.deleteFile(item)
            }
            1 -> {
                localFileHidenDB.setHidden(file.parent!!, 1)
                localFileDB.deleteByPath(file.parent!!)
            }
        }
        // Reloads so the removed rows disappear without a rescan, keeping the current sort and
        // search.
        reloadAdapter()
    }

    /**
     * Does nothing while a scan is running. Otherwise it shows progress, empties the list, hides
     * the sort bar and toasts, then hands a ScanCallback to scanMedia.scan.
     */
    fun scaningMedia() {
        if (scanning) {
            return
        }
        loading.show()
        scanning = true
        adapter.clear()
        binding.layoutTop.visibility = View.GONE
        // Rebuilds the menu, which now sees scanning as true and hides the search item.
        invalidateOptionsMenu()
        val message = getString(R.string.scan_media_onprogress)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        scanMedia.scan(ScanCallback(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val item = menu.findItem(R.id.search)
        // Search is hidden without permission or during a scan, but the SearchView is still
        // configured, so searchView is set either way.
        if (!storagePermission.hasPermission() || scanning) {
            item.isVisible = false
        }

        (item.actionView as SearchView).apply {
            searchView = this
            setIconifiedByDefault(true)
            clearFocus()
            queryHint = getString(R.string.search_videos)
            setOnQueryTextListener(CallbackListener(this@LocalVideos, 2))
            setOnQueryTextFocusChangeListener(SearchFocusListener(this@LocalVideos, 1))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the scanner after the activity's own teardown.
        scanMedia.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow follows the same path as the back button.
            android.R.id.home -> {
                exitScreen()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unlike applySortOrder, this neither updates the sort label nor scrolls, so the list position
     * is kept.
     */
    fun reloadAdapter() {
        adapter.clear()
        adapter.setItems(localFileDB.getFiles(0, sortOrder, searchQuery))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            // Only request code 212 is handled, and scanning starts only when checkResult accepts
            // the grant results.
            212 -> {
                if (storagePermission.checkResult(requestCode, grantResults)) {
                    scaningMedia()
                }
            }
        }
    }

    /**
     * super is not called, so every back press goes through exitScreen.
     */
    override fun onBackPressed() {
        exitScreen()
    }

}
