/*
 * A full-screen viewer built in code without a layout file. onCreate reads the image from its
 * intent extra, closes the screen when there is none, and loads the image with Glide. The menu
 * items and the back key all go through GalleryMenuAction with a kind number, and the menu path
 * also passes through an interstitial. Saving goes through a dialog whose positive button hands
 * off to SaveImageClickListener. shareImage needs imageUri, which a save sets, so save and share
 * form one path.
 */
package com.lanlevik.services.imdb.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.action.ClickHandler2
import app.imdb.support.GalleryMenuAction
import app.imdb.support.SaveImageClickListener
import app.ui.CloseListener
import app.util2.PlayerVersionChecker
import base.HostActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.services.imdb.model.ImageGallery
import d7.AppHolder
import progress.LoadingDialog

/**
 * Shows one IMDb gallery image full screen (extra "image_gallery", the Gson of an ImageGallery),
 * with save, share and info actions in the menu. A tap on the image shows or hides the bars.
 */
class ImdbViewImageGallery : HostActivity() {

    /**
     * Created in onCreate before the ready check, so it is set whenever onCreate ran.
     * onOptionsItemSelected reads its app to reach the ad manager.
     */
    lateinit var init: AppHolder
    /**
     * Set, together with storageUtils and loading, only after a gallery with a url was read. When
     * onCreate returns early these stay unset, and reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageGallery: ImageGallery
    lateinit var loading: LoadingDialog
    lateinit var storageUtils: PlayerVersionChecker
    /**
     * updateSystemUi hides and shows it.
     */
    lateinit var toolbar: MaterialToolbar

    /**
     * Content uri of the saved file, set once the image is on disk; sharing needs it.
     */
    @JvmField
    var imageUri: Uri? = null

    /**
     * Whether the bars are hidden by a tap on the image.
     */
    var fullScreen = false

    /**
     * Enabled from the start, so every back press goes to GalleryMenuAction kind 1. That is the
     * same kind as the up arrow, but without the interstitial that the menu path adds.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            GalleryMenuAction(this@ImdbViewImageGallery, 1).run()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val INIT_MARKER = 0

        // Menu item ids, in the order of GalleryMenuAction's kinds.
        const val MENU_SAVE = 2
        const val MENU_SHARE = 3
        const val MENU_INFO = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // No layout of its own: a toolbar over the image and a progress indicator in the middle.
        val root = FrameLayout(this)
        // Children stack in the order they are added: the image at the bottom, the toolbar drawn
        // over its top edge, and the progress centred above both.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(imageView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        toolbar = MaterialToolbar(this)
        root.addView(toolbar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        val progress = ProgressBar(this)
        progress.visibility = View.GONE
        root.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, application as App)
        // Returning here leaves an empty screen showing only the toolbar.
        if (!init.isReady()) return

        val json = intent.getStringExtra("image_gallery")
        // A missing extra and malformed JSON both give null. An extra of "{}" parses but has no
        // url, so it also ends in the toast and finish.
        val gallery = if (json == null) null else try {
            (init.gson as Gson).fromJson(json, ImageGallery::class.java)
        } catch (e: Exception) {
            null
        }
        val url = gallery?.url
        if (gallery == null || url.isNullOrEmpty()) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        imageGallery = gallery
        storageUtils = PlayerVersionChecker(init)
        loading = LoadingDialog(progress)

        supportActionBar?.title = gallery.caption ?: getString(R.string.info)
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk, so
        // reopening the same url reads from the cache.
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
        imageView.setOnClickListener(ClickHandler2(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item ids are the companion constants, which onOptionsItemSelected maps back to
        // kinds. The third argument is only the display order.
        menu.add(Menu.NONE, MENU_SAVE, 0, getString(R.string.download))
        menu.add(Menu.NONE, MENU_SHARE, 1, getString(R.string.share))
        menu.add(Menu.NONE, MENU_INFO, 2, getString(R.string.info))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each item runs its GalleryMenuAction through the ad manager, like the other IMDb screens'
     * menus.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val kind = when (item.itemId) {
            // The up arrow maps to kind 1, like the back key. Unknown ids go to super and are not
            // consumed here.
            android.R.id.home -> 1
            MENU_SAVE -> 2
            MENU_SHARE -> 3
            MENU_INFO -> 4
            else -> return super.onOptionsItemSelected(item)
        }
        (init.app as App).adManager.showInterstitial(this, false, GalleryMenuAction(this, kind))
        return true
    }

    /**
     * Asks for the file name (the caption, else the image id) under the DCIM folder; mode 0 saves,
     * mode 1 saves and then shares.
     */
    fun showSaveDialog(mode: Int) {
        val dialogBinding = androidx.fragment.app.FourViewBinding.inflateSaveAsDialog(layoutInflater)
        (dialogBinding.second as MaterialTextView).text = getString(R.string.save_to_info, "Image")
        (dialogBinding.first as MaterialTextView).text =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        // The default name falls back from caption to id to "". For example, a null caption with
        // id "img1" gives "img1".
        val name = imageGallery.caption ?: imageGallery.id ?: ""
        (dialogBinding.third as TextInputEditText).setText(name, TextView.BufferType.EDITABLE)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.getRoot())
            .setNegativeButton(getString(R.string.cancel), CloseListener(6))
            .setPositiveButton(
                getString(if (mode == 1) R.string.share else R.string.download),
                SaveImageClickListener(this, dialogBinding, mode)
            )
            .create()
        try {
            // A finishing activity gets no dialog, and the catch drops any error raised while
            // showing one.
            if (!isFinishing) {
                dialog.show()
                // The buttons exist only once the dialog is shown, which is why they are looked up
                // after show and called null-safely.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shares the saved file; an image not saved yet is saved first (mode 1 comes back here).
     */
    fun shareImage() {
        val uri = imageUri
        if (uri == null) {
            showSaveDialog(1)
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // This flag lets the app picked in the chooser read the content uri without needing its
        // own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        } catch (e: Exception) {
            Toast.makeText(this, "share image failed", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A tap on the image: hides the toolbar and the system bars, the next tap shows them again.
     */
    fun updateSystemUi() {
        // The flag flips first, and everything below follows its new value. For example, false
        // becomes true, so the toolbar is removed, the system bars hide, and the window lays out
        // behind where the bars were.
        fullScreen = !fullScreen
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
        if (fullScreen) {
            toolbar.visibility = View.GONE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            toolbar.visibility = View.VISIBLE
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
