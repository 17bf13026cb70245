/*
 * Builds the settings screen: the app title with its version, the device id, and rows for update,
 * uid, clearing the database, clearing thumbnails and FAQ. Each row gets a SettingClickHandler
 * told apart by its index, 0 to 4. When the configuration's isChd() is true, it also shows a share
 * section with the configured website link, using indices 5 and 6. It then loads a QR image of
 * that link through Glide with AdImageListener attached, showing the loading indicator first.
 * Everything after the toolbar is skipped if AppHolder is not ready.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.BackPressCallback
import base.HostActivity
import com.bumptech.glide.Glide
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import databinding.SettingBinding
import progress.LoadingDialog
import d7.AppHolder
import app.action.AdImageListener
import app.action.SettingClickHandler

class Setting: HostActivity() {

    @JvmField
    var paused = false
    val backCallback = BackPressCallback(this, 6)
    lateinit var helper: AppHolder
    lateinit var loadingController: LoadingDialog
    // The same indicator, under the name the settings tasks read.
    val loading: LoadingDialog
        get() = loadingController
    /**
     * Assigned from the configured website only after the readiness check, so reading it on the
     * early-return path throws.
     */
    lateinit var link: String
    lateinit var binding: SettingBinding

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCallbacks.register(this, backCallback)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)
        if (supportBar() != null) {
            supportBar()!!.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        helper = AppHolder(this, application as App)
        if (!helper.isReady()) {
            return
        }
        val app = helper.app as App
        // This must be created before the share section below calls show() on it.
        loadingController = LoadingDialog(binding.loading)
        link = app.configuration.config().website

        // app name & title
        val appName = getString(R.string.app_name)
        // The version text is a fixed string and is not read from the package.
        val appVersion = "v1.9.5"
        val appTitle = "$appName $appVersion"
        binding.appName.text = appTitle

        binding.btnUpdate.setOnClickListener(SettingClickHandler(this, 0))

        binding.deviceID.text = "DevID : ${app.configuration.getUUID()}"

        binding.layoutUid.setOnClickListener(SettingClickHandler(this, 1))

        // clear database
        binding.layoutClearDB.setOnClickListener(SettingClickHandler(this, 2))

        // clear thumb
        binding.layoutClearThumb.setOnClickListener(SettingClickHandler(this, 3))

        // faq
        binding.layoutFAQ.setOnClickListener(SettingClickHandler(this, 4))

        // share app
        if (app.configuration.isChd()) {
            binding.shareLink.text = link
            binding.shareIcon.setOnClickListener(SettingClickHandler(this, 5))
            binding.shareLink.setOnClickListener(SettingClickHandler(this, 6))
            binding.layoutShareApp.visibility = View.VISIBLE

            try {
                // Skips starting the indicator and the Glide load for an activity that is already
                // finishing.
                if (!isFinishing) {
                    loadingController.show()

                    val qrAPI = "https://chart.googleapis.com/chart?cht=qr&chs=350x350&chld=L|0&chl="
                    // The link is URL-encoded, so characters such as & or ? stay inside the chl
                    // parameter instead of splitting the query string.
                    val api = qrAPI + Uri.encode(link)
                    binding.qrLink.setVisibility(View.VISIBLE)
                    Glide.with(this).load(api).listener(AdImageListener(this))
                        .into(binding.qrLink)
                }
            } catch (e: Exception) {
                // Only the trace is printed, and the share section stays visible.
                e.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Home closes the screen and returns false, so the superclass handler is reached
                // only for other items.
                finish()
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
