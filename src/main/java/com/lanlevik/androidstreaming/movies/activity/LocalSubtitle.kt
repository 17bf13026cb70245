/*
 * Shows media files cached in a local database as a sortable, searchable list and keeps that cache
 * in step with device storage. onCreate builds the views, databases, scanner and ads, then does
 * one of three things: clears the cache and asks for storage access, starts a full scan when the
 * cache is empty, or starts an update scan. Scans run through MediaScanner and report to
 * ScanResultListener, while scanStarted blocks a second scan and hides search.
 * showFileActionDialog asks the user to confirm deleting or hiding an item and hands the choice to
 * DeleteConfirmListener. applyFileAction records a hidden file or folder and drops its rows before
 * reloading.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.mediastore.MediaFile
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import b.IntentOrPermissionContract
import decoration.ItemSpacingDecoration
import java.io.File
import listeners.DeleteConfirmListener
import listeners.ClickListener
import listeners.SearchFocusListener
import listeners.ScanResultListener
import listeners.FileItemListener
import adapters.FileListAdapter
import app.ads.ActionDispatcher as AdManager
import database.LocalFileDatabase
import database.HiddenFileDatabase
import databinding.DialogConfirmBinding
import d7.AppHolder as AppContainer
import databinding.ActivityLocalSubtitleBinding
import common.ScanStarter
import progress.LoadingDialog as LoadingView
import storage.StoragePermission
import scanner.MediaScanner
import callbacks.CallbackListener

/**
 * Activity whose fields are shared with the listener classes it passes itself to.
 */
class LocalSubtitle : base.HostActivity() {

    /**
     * Built by hand in onCreate from views looked up in the inflated layout, not by inflating the
     * binding class.
     */
    lateinit var binding: ActivityLocalSubtitleBinding
    lateinit var init: AppContainer
    lateinit var loading: LoadingView
    lateinit var activityResultLauncher: ActivityResultLauncher<String>
    lateinit var storagePermission: StoragePermission
    /**
     * Null until onCreateOptionsMenu runs; handleBack reads it to collapse an open search first.
     */
    var searchView: SearchView? = null
    /**
     * Takes hidden paths with flag 0 for a single file or 1 for a parent folder, and is cleared
     * when storage permission is missing.
     */
    lateinit var localFileHidenDB: HiddenFileDatabase
    lateinit var localFileDB: LocalFileDatabase

    lateinit var adapter: FileListAdapter
    lateinit var scanMedia: MediaScanner
    /**
     * Set when a scan begins, so onCreate and scaningMedia skip a second scan and
     * onCreateOptionsMenu hides search; nothing in this class clears it.
     */
    var scanStarted = false
    /**
     * Index into sortOptions, used for the label and passed to getFiles, so it must stay between 0
     * and 2.
     */
    var sortOrder = defaultFlag
    var searchQuery: String? = null
    var sortOptions = arrayListOf(
        "Latest Date",
        "Name A-Z",
        "Name Z-A",
    )

    companion object {
        const val defaultFlag = 0

        // option 0 asks to delete the file, 1 to hide the file and 2 to hide its parent folder;
        // any other value keeps the layout's default message. Only the positive button acts,
        // through DeleteConfirmListener with the same option.
        fun showFileActionDialog(activity: LocalSubtitle, file: MediaFile, option: Int) {
            val selectedFile = File(file.path)
            val dialogBinding = DialogConfirmBinding.inflate(activity.layoutInflater)
            when (option) {
                0 -> {
                    // The name fills an HTML formatted string resource, so it is rendered through
                    // HtmlCompat; for /sdcard/Movies/a.srt the message shows a.srt.
                    val warning = activity.getString(R.string.msg_confirm_delete, selectedFile.name)
                    dialogBinding.tvMessage.text =
                        HtmlCompat.fromHtml(warning, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                1 -> {
                    val path = activity.getString(R.string.msg_confirm_hide_file, selectedFile.name)
                    dialogBinding.tvMessage.text =
                        HtmlCompat.fromHtml(path, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                2 -> {
                    // Uses the parent directory instead, for example /sdcard/Movies for
                    // /sdcard/Movies/a.srt.
                    val message =
                        activity.getString(R.string.msg_confirm_hide_path, selectedFile.parent)
                    dialogBinding.tvMessage.text =
                        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
            val dialogBuilder = MaterialAlertDialogBuilder(activity, 0)
            dialogBuilder.setView(dialogBinding.root)
            dialogBuilder.setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            dialogBuilder.setPositiveButton(
                R.string.yes,
                DeleteConfirmListener(option, activity, file, 0)
            )

            val dialog = dialogBuilder.create()
            // Nothing is shown on a finishing activity, and any failure while showing is
            // swallowed, so no dialog appears.
            try {
                if (!activity.isFinishing) {
                    dialog.show()
                    // Buttons are styled after show and reached with ?. since getButton can return
                    // null.
                    val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    neutralButton?.isAllCaps = false
                    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    positiveButton?.isAllCaps = false
                }
            } catch (e: Exception) {

            }
        }

        // Full refresh after a sort or search change: shows the header, labels the sort (sortOrder
        // 2 gives "Sort by : Name Z-A"), replaces the adapter contents with a fresh query and
        // scrolls to position 0.
        fun refreshList(activity: LocalSubtitle) {
            activity.binding.layoutTop.visibility = View.VISIBLE
            activity.binding.tvSortOrder.text =
                StringBuilder("Sort by : ").append(activity.sortOptions[activity.sortOrder]).toString()
            activity.adapter.clear()
            activity.adapter.addAll(activity.localFileDB.getFiles(1,activity.sortOrder,activity.searchQuery))
            activity.binding.recyclerView.scrollToPosition(defaultFlag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else, as result launchers must be registered before the
        // activity starts; the callback runs scaningMedia whatever the result holds.
        activityResultLauncher =
            registerForActivityResult(IntentOrPermissionContract(1)) {
                scaningMedia()
            }
        val view = layoutInflater.inflate(R.layout.local_subtitle, null, false)
        // Looks up a child of the inflated layout and fails when the layout lacks it
        fun <T : View> requireView(id: Int): T =
            ScreenHelpers.findChildViewById<T>(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        val adLayout = requireView<RelativeLayout>(R.id.adView)
        // Only checked for presence; the binding keeps no reference to it.
        requireView<AppBarLayout>(R.id.appbarLayout)
        val btnRescan = requireView<MaterialButton>(R.id.btnRescan)
        val layoutTop = requireView<ConstraintLayout>(R.id.layoutTop)
        val progressCircular = requireView<CircularProgressIndicator>(R.id.progressCircular)
        val recyclerView = requireView<RecyclerView>(R.id.recyclerView)
        val toolbar = requireView<MaterialToolbar>(R.id.toolbar)
        val tvSortOrder = requireView<MaterialTextView>(R.id.tvSortOrder)
        // Arguments must follow the binding constructor's order, and the cast fails if the layout
        // root is not a ConstraintLayout.
        binding =
            ActivityLocalSubtitleBinding(view as ConstraintLayout, adLayout, btnRescan, layoutTop, progressCircular,recyclerView,toolbar,tvSortOrder, 0)
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.show()
        }
        // Built from this activity and the App, then passed to the permission helper, scanner and
        // adapter.
        init = AppContainer(this, application as App)
        AdManager.showBanner((init.app as App).getAdManager(), this, binding.adView)
        (init.app as App).getAdManager().loadInterstitial(this)
        storagePermission =
            StoragePermission(init)
        localFileDB =
            LocalFileDatabase(this)

        localFileHidenDB = HiddenFileDatabase(this)

        val externalPlayer = (init.app as App).getConfiguration().config().player.name
        val externalPlayerPackage = (init.app as App).getConfiguration().config().player.pkg
        loading =
            LoadingView(binding.progressCircular)
        scanMedia =
            MediaScanner(init, localFileHidenDB)

        adapter = FileListAdapter(init, FileItemListener(this))
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(ItemSpacingDecoration(this))
        }
        // The same listener class serves both views, told apart by code 0 for rescan and 1 for the
        // sort label.
        binding.btnRescan.setOnClickListener(ClickListener(this, 0))
        binding.tvSortOrder.setOnClickListener(ClickListener(this, 1))
        // Without storage permission the cached file and hidden lists are wiped so no paths from
        // an earlier grant stay visible.
        if (!storagePermission.isGranted()) {
            // A failed row delete is ignored, so the hidden list is still cleared and access still
            // requested.
            if (localFileDB.count() > 0) {
                try {
                    val db = localFileDB.writableDatabase
                    db.execSQL("DELETE FROM local_file")
                } catch (e: Exception) {
                }
            }
            localFileHidenDB.clear()

            // From Android 11 (API 30) ScanStarter is used; below that the launcher asks for
            // access and its callback starts a scan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ScanStarter(init, CallbackListener(this, 0))
            } else {
                storagePermission.request(activityResultLauncher)
            }
            // Returns so no scan begins before access exists.
            return
        } else if (scanMedia.storageRoot() != null) {
            // An empty cache needs a full scan; otherwise an update scan runs unless one is
            // already running. A null storage root leaves the list empty.
            if (localFileDB.count() == 0) {
                scaningMedia()
            } else if (!scanStarted) {
                loading.show()
                scanStarted = true
                adapter.clear()
                binding.layoutTop.visibility = View.GONE
                // Rebuilds the menu so the search item is hidden while scanning.
                invalidateOptionsMenu()
                scanMedia.scanUpdate(ScanResultListener(this, 0))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val itemSearch = menu.findItem(R.id.search)
        // This method reruns after each invalidateOptionsMenu call, so visibility follows
        // permission and scanStarted.
        if (!storagePermission.isGranted() || scanStarted) {
            itemSearch.isVisible = false
        }
        // The view is set up even when hidden, so searchView is not null once the menu exists.
        val mySearchView = itemSearch.actionView as SearchView
        searchView = mySearchView
        mySearchView.setIconifiedByDefault(true)
        mySearchView.clearFocus()
        mySearchView.queryHint = getString(R.string.search_videos)
        mySearchView.setOnQueryTextListener(CallbackListener(this, 1))
        mySearchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this, 0))
        return super.onCreateOptionsMenu(menu)

    }

    override fun onDestroy() {
        super.onDestroy()
        scanMedia.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The event still goes on to super afterwards.
            handleBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results tagged 212 are handled, and only a grant starts a scan.
        if (requestCode == 212) {
            val granted = storagePermission.onRequestResult(requestCode, grantResults)
            if (granted) {
                scaningMedia()
            }
        }
    }

    override fun onBackPressed() {
        // Skips super; handleBack decides between closing search and showing the interstitial.
        handleBack()
    }

    /**
     * With the search expanded, a back press only collapses it; otherwise the interstitial is
     * requested with ScanResultListener code 0 as follow-up, and this method does not finish the
     * activity itself.
     */
    fun handleBack() {
        val searchClosed = searchView?.run {
            if (!isIconified) {
                onActionViewCollapsed()
                true
            } else false
        } ?: false
        if (searchClosed) {
            return
        }
        (init.app as App).getAdManager().showInterstitial(this, false, ScanResultListener(this, 0))
    }

    /**
     * actionFlag 0 hides the single file by absolute path and removes its row; 1 hides the parent
     * folder and removes rows by that parent. Any other value changes nothing but still reloads.
     */
    fun applyFileAction(file: MediaFile, actionFlag: Int) {
        val selectedFile = File(file.path)

        when (actionFlag) {

            0 -> {
                val path = selectedFile.absolutePath

                localFileHidenDB.add(
                    path,
                    0
                )

                localFileDB.deleteFile(file)
            }

            1 -> {
                val folderPath = selectedFile.parent
                localFileHidenDB.add(
                    folderPath,
                    1
                )
                localFileDB.deleteByParent(selectedFile.parent)
            }
        }
        reloadList()
    }

    /**
     * Shows progress, empties the list, hides the header and search, shows a toast and reports to
     * ScanResultListener code 1; returns at once if a scan is running.
     */
    fun scaningMedia() {
        if (scanStarted) {
            return
        }
        loading.show()
        scanStarted = true
        adapter.clear()
        binding.layoutTop.visibility = View.GONE
        invalidateOptionsMenu()
        val message = this.getString(R.string.scan_media_onprogress)
        Toast.makeText(this,message,Toast.LENGTH_LONG).show()
        scanMedia.scanAll(ScanResultListener(this, 1))
    }

    /**
     * Requeries with the current sort and search; unlike refreshList it leaves the header, label
     * and scroll position alone.
     */
    fun reloadList() {
        adapter.clear()
        adapter.addAll(localFileDB.getFiles(1,sortOrder,searchQuery))
    }


}
