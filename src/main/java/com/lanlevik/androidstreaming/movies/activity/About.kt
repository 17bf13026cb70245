/*
 * Activity that binds the about layout by hand into FourViewBinding and sets its toolbar as the
 * action bar. When AppHolder reports the app ready, it records the FAQ as read, shows the loader
 * and GETs the configured website address; ResponseDispatcher kind 0 takes the answer from there.
 * The home arrow closes the screen.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.SharedHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FourViewBinding
import app.action.ResponseDispatcher
import base.HostActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import d7.AppHolder
import http.JsonRequestBody
import network.GetRequestBuilder
import network.NetworkRequest
import progress.LoadingDialog

/**
 * The about / FAQ screen, opened from the main page's FAQ prompt and from Setting: it loads the
 * app's website page and shows it in a web view (ResponseDispatcher kind 0 fills it; links open
 * outside the app). Opening it marks the FAQ as read, so the main page stops asking.
 */
class About : HostActivity() {

    lateinit var binding: FourViewBinding
    lateinit var loadingController: LoadingDialog
    lateinit var init: AppHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = layoutInflater.inflate(R.layout.about, null, false)
        // The views are held in the layout's id order: appbarLayout, loading, toolbar, webView.
        binding = FourViewBinding(
            layout as ConstraintLayout,
            layout.findViewById<AppBarLayout>(R.id.appbarLayout),
            layout.findViewById<CircularProgressIndicator>(R.id.loading),
            layout.findViewById<MaterialToolbar>(R.id.toolbar),
            layout.findViewById<WebView>(R.id.webView),
            7
        )
        setContentView(binding.getRoot())
        // third is the toolbar, by the order above. It has to be set as the action bar before
        // supportActionBar is read, which is null until then.
        setSupportActionBar(binding.third as MaterialToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        init = AppHolder(this, application as App)
        // When the holder is not ready, the screen stays empty and loadingController is never set,
        // so nothing later may use it in that case.
        if (!init.isReady()) {
            return
        }
        loadingController = LoadingDialog(binding.second)
        val configuration = init.app.getConfiguration()
        // The FAQ is marked read before the page is requested, so a failed load still counts as
        // read.
        configuration.setHasReadFaq()

        loadingController.show()
        val request = GetRequestBuilder(configuration.config().website)
        request.client = JsonRequestBody(SharedHelpers.clientConfig(25))
        request.prepare()
        NetworkRequest(request).f(ResponseDispatcher(this, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here. It finishes instead of navigating to a parent, so the
        // user returns to whichever screen opened this one.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
