/*
 * Shows a blocking screen whose message, optional link button and optional web content all come
 * from an Info object passed as JSON in the "info" intent extra. onCreate inflates the layout,
 * fails fast if a required view is missing, and wraps the views in the binding. It then parses the
 * extra with the Gson instance from init and shows each optional part only when its Info field is
 * non-empty. System bars are hidden again in onCreate, onResume and whenever the window regains
 * focus.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import base.HostActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BackPressCallback
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.config.Info
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson as j_2
import common.AppHolder
import app.ui.TaskHelper
import m9.TitleHolder
import app.action.ClickHandler
import app.action.PageWebViewClient
import app.compat.helpers.WidgetUtils

class LockPage : HostActivity() {
    lateinit var binding: AppHolder
    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    @JvmField
    val callback = BackPressCallback(this, 3)

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, callback)

        // Inflated without a parent; the root must be a ConstraintLayout, because it is cast to
        // one when the binding is built.
        val lockPageLayout = layoutInflater.inflate(R.layout.lock_page, null, false)

        // Returns Nothing, so it can follow ?: and each view below stays non-null; the message
        // names the missing view by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + lockPageLayout.resources.getResourceName(id)
        )

        val btnOpenUrl = ScreenHelpers.findChildViewById(R.id.btnOpenUrl, lockPageLayout) as MaterialButton?
            ?: missingView(R.id.btnOpenUrl)
        val infoText = ScreenHelpers.findChildViewById(R.id.lock_info, lockPageLayout) as MaterialTextView?
            ?: missingView(R.id.lock_info)
        val webAds = ScreenHelpers.findChildViewById(R.id.webAds, lockPageLayout) as WebView?
            ?: missingView(R.id.webAds)

        val layout = AppHolder(
            lockPageLayout as ConstraintLayout,
            btnOpenUrl,
            infoText,
            webAds,
            10
        )

        binding = layout
        // ui must be assigned before refreshUi runs, or the lateinit access throws.
        setContentView(binding.root())
        ui = TaskHelper(window.decorView, this)

        refreshUi()

        init = d7.AppHolder(this, application as App)
        val holder = TitleHolder()
        // Starts from a default Info, so a missing extra or failed parse still leaves msg, url and
        // ads to fall back on.
        holder.value = Info()


        intent.getStringExtra("info")?.let {
            try {
                holder.value = (init.fourth as j_2).fromJson(it, Info::class.java) as Info
            } catch (e : Exception) {

            }
        }

        // With an empty msg and code 5, the text becomes the update_msg string followed by " #5".
        val msg = (holder.value as Info).msg.ifEmpty {
            resources.getString(R.string.update_msg)
        }
        (binding.third as MaterialTextView).text = msg + " #" + (holder.value as Info).code
        // The click handler gets the holder, so it acts on the same parsed Info.
        if ((holder.value as Info).url.isNotEmpty()) {
            (binding.second as MaterialButton).visibility = View.VISIBLE
            (binding.second as MaterialButton).setOnClickListener(ClickHandler(0, this, holder))
        }
        if ((holder.value as Info).ads.isNotEmpty()) {
            (binding.fourth as WebView).apply {
                WidgetUtils.forceDarkOn(this)
                // JavaScript is enabled before loadUrl so the loaded page's scripts can run.
                settings.javaScriptEnabled = true
                settings.setSupportZoom(false)
                webViewClient = PageWebViewClient(this@LockPage, 1)
                loadUrl((holder.value as Info).ads)
                visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bars can reappear while the activity is in the background, so they are hidden again on
        // every resume.
        refreshUi()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returns after dialogs or the notification shade close, which can restore the bars.
        if (hasFocus) refreshUi()
    }

    fun refreshUi() {
        ui.hideSystemBars()
        TaskHelper.applyCutoutMode(ui)
    }

    lateinit var ui: TaskHelper
    lateinit var init: d7.AppHolder
}
