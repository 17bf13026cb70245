/*
 * Runs the main screen: it builds the binding from the main_page layout, loads a banner ad, fills
 * the view model, builds the drawer menu and wires every click and selection listener. After that,
 * one onCreate path may happen: a FAQ prompt that ends onCreate early, or else an ad dialog
 * limited to once an hour, followed by opening whatever a notification extra points to. The paused
 * flag links onPause and onResume, so the banner and default fragment are refreshed only when the
 * activity returns from a pause. showFragment swaps a MainPageFragment into frameLayout, and
 * showDefaultFragment calls it only when the container is empty.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import base.HostActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.BackPressCallback
import androidx.lifecycle.SharedCallbacks
import com.bumptech.glide.ScreenHelpers
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.notification.NotifData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson as j_2
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.ActionDispatcher
import alerts.AlertBuilder
import bindings.ActivityBinding
import app.callbacks.DispatchCallback
import d7.AppHolder
import progress.LoadingDialog
import fetchers.EpisodeFetcher
import app.movies.download.MainPageFragment
import app.action.MainClickListener
import app.action.MainMenuListener
import app.database2.ServicesDatabase as EpisodeListener
import app.database2.ServicesDatabase
import app.stream.WatchViewModel

class MainPage : HostActivity() {
    lateinit var binding: ActivityBinding
    val viewModel: WatchViewModel by viewModels()
    lateinit var init: AppHolder
    @JvmField
    val backCallback = BackPressCallback(this, 4)
    /**
     * Set in onPause and cleared in onResume; it starts false, so the first onResume after
     * onCreate does not reload anything.
     */
    @JvmField
    var paused = false

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            backCallback
        )
        val mainPageLayout = layoutInflater.inflate(R.layout.main_page, null, false)

        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + mainPageLayout.resources.getResourceName(id)
        )

        val adView = ScreenHelpers.findChildViewById(R.id.adView, mainPageLayout) as RelativeLayout?
            ?: missingView(R.id.adView)
        val btnImdb = ScreenHelpers.findChildViewById(R.id.btnImdb, mainPageLayout) as MaterialButton?
            ?: missingView(R.id.btnImdb)
        val btnNavigation = ScreenHelpers.findChildViewById(R.id.btnNavigation, mainPageLayout) as BottomNavigationView?
            ?: missingView(R.id.btnNavigation)
        val btnServices = ScreenHelpers.findChildViewById(R.id.btnServices, mainPageLayout) as MaterialButton?
            ?: missingView(R.id.btnServices)
        // The inflated root is itself the drawer and is passed to the binding twice, as root and
        // as drawerLayout.
        val drawerLayout: DrawerLayout = mainPageLayout as DrawerLayout
        val frameLayout = ScreenHelpers.findChildViewById(R.id.frameLayout, mainPageLayout) as FragmentContainerView?
            ?: missingView(R.id.frameLayout)
        val iconMenu = ScreenHelpers.findChildViewById(R.id.iconMenu, mainPageLayout) as ShapeableImageView?
            ?: missingView(R.id.iconMenu)
        val iconSearch = ScreenHelpers.findChildViewById(R.id.iconSearch, mainPageLayout) as ShapeableImageView?
            ?: missingView(R.id.iconSearch)
        // Only checked for presence; the view is not kept in the binding.
        ScreenHelpers.findChildViewById(R.id.layoutContent, mainPageLayout) as ConstraintLayout?
            ?: missingView(R.id.layoutContent)
        val layoutTop = ScreenHelpers.findChildViewById(R.id.layoutTop, mainPageLayout) as ConstraintLayout?
            ?: missingView(R.id.layoutTop)
        val loading = ScreenHelpers.findChildViewById(R.id.loading, mainPageLayout) as CircularProgressIndicator?
            ?: missingView(R.id.loading)
        val navigationView = ScreenHelpers.findChildViewById(R.id.navigationView, mainPageLayout) as NavigationView?
            ?: missingView(R.id.navigationView)

        val layout = ActivityBinding(
            drawerLayout,
            adView,
            btnImdb,
            btnNavigation,
            btnServices,
            drawerLayout,
            frameLayout,
            iconMenu,
            iconSearch,
            layoutTop,
            loading,
            navigationView
        )

        binding = layout

        setContentView(binding.root)

        init = AppHolder(this, application as App)
        // If init is not ready, onCreate stops after setContentView: no ad, view model data, menu,
        // listeners or fragment are set up.
        if (!init.isReady()) return

        (init.first as App).adManager.loadBanner(this, binding.adView)
        ActionDispatcher.preload((init.first as App).adManager, this)

        viewModel.serverData = ServicesDatabase(this)
        viewModel.state = EpisodeListener(this)
        viewModel.sessionData = init

        // Runs once the root has been laid out, so the layout handler sees measured view sizes.
        binding.root.doOnLayout {
            viewModel.layoutHandler.handle(this)
        }

        binding.navigationView.apply {
            getHeaderView(0)?.findViewById<MaterialTextView>(R.id.website)?.text =
                (init.first as App).getConfiguration().config().website.replace("https://www.", "")
            val menu = binding.navigationView.menu
            // Titles and icons come from matching arrays chosen by the same isChd check, so both
            // must have the same length and order.
            val menuItems: Array<String> =
                if ((init.first as App).getConfiguration().isChd())
                    this@MainPage.resources.getStringArray(R.array.menu_title)
                else
                    this@MainPage.resources.getStringArray(R.array.menu_title_lite)
            val typedArrayForIcon: TypedArray =
                if ((init.first as App).getConfiguration().isChd())
                    this@MainPage.resources.obtainTypedArray(R.array.menu_icon)
                else
                    this@MainPage.resources.obtainTypedArray(R.array.menu_icon_lite)
            for (i in menuItems.indices) {
                // The array index serves as item id and order, so the menu listener sees ids 0, 1,
                // 2 and so on.
                menu.add(0, i, i, menuItems[i])
                    .setIcon(typedArrayForIcon.getResourceId(i, -1))
            }
            // The TypedArray is recycled once all icons have been read.
            typedArrayForIcon.recycle()

            val toggle = ActionBarDrawerToggle(
                this@MainPage,
                binding.drawerLayout,
                R.string.open_drawer,
                R.string.close_drawer
            )
            // Aligns the drawer indicator with whether the drawer is currently open.
            toggle.syncState()
            binding.navigationView.setNavigationItemSelectedListener(MainMenuListener(this@MainPage, 0))
        }

        binding.iconMenu.setOnClickListener(MainClickListener(this@MainPage, 0))

        // Called before the bottom navigation listener is attached, so selecting the movies item
        // inside it does not reach MainMenuListener.
        showDefaultFragment()

        binding.btnNavigation.setOnItemSelectedListener(MainMenuListener(this@MainPage, 1))
        binding.btnImdb.setOnClickListener(MainClickListener(this@MainPage, 1))
        binding.btnServices.setOnClickListener(MainClickListener(this@MainPage, 2))
        binding.iconSearch.setOnClickListener(MainClickListener(this@MainPage, 3))

        // If the FAQ has not been read in the isChd configuration, the prompt ends onCreate,
        // skipping the ad dialog and notification handling.
        if (!(init.first as App).getConfiguration().hasReadFaq()) {
            if ((init.first as App).getConfiguration().isChd()) {
                val callback = DispatchCallback(this, 1)
                alerts.ConfirmDialog(this@MainPage, "Would you like to read about StreamBox and FAQs?", "Yes", callback)
                return
            }
        }


        val loadingDialog = LoadingDialog(init)
        // The private ad dialog shows at most once an hour; the first run only stores the time
        if ((init.first as App).getConfiguration().config().pvtDialog.isNotEmpty()) {
            // A stored time of zero means no time has been saved yet.
            if ((init.first as App).getConfiguration().timeAdDialog() == 0L) {
                val date = Date()
                (init.first as App).getConfiguration().setTimeAdDialog(
                    if (Build.VERSION.SDK_INT >= 26) date.toInstant().epochSecond else date.time / 1000
                )
            } else {
                val date = Date()
                val currentTime =
                    if (Build.VERSION.SDK_INT >= 26) date.toInstant().epochSecond else date.time / 1000
                // With a stored time of 1000, a current time of 4599 shows nothing and 4600 shows
                // the dialog.
                if (currentTime >= 3600 + (init.first as App).getConfiguration().timeAdDialog()) {
                    val view: WebView = ((init.second as AppCompatActivity).layoutInflater
                        .inflate(R.layout.dialog_private_ads, null, false)
                        ?: throw NullPointerException("rootView")) as WebView
                    // pvtDialog is used as a format string, with this app's package name as its
                    // argument.
                    val adsHtml = String.format(
                        (init.first as App).getConfiguration().config().pvtDialog,
                        (init.third as Context).packageName
                    )
                    loadingDialog.showPrivateAds(view, adsHtml)
                    val builder = AlertBuilder(init.second as AppCompatActivity)
                    builder.setView(view)
                    val dialog = builder.create()
                    try {
                        // The new time is saved just before show(), so it is stored even if show()
                        // then throws.
                        if (!(init.second as AppCompatActivity).isFinishing) {
                            val now = Date()
                            (init.first as App).getConfiguration().setTimeAdDialog(
                                if (Build.VERSION.SDK_INT >= 26) now.toInstant().epochSecond else now.time / 1000
                            )
                            dialog.show()
                        }
                    } catch (e : Exception) {

                    }
                }
            }
        }
        // Opens the content a notification points to
        intent.getStringExtra("notifData")?.let {
            // The extra is parsed with the Gson instance held in init.
            val data = (init.fourth as j_2).fromJson(
                it,
                NotifData::class.java
            ) as NotifData
            // uid, id and dataId must all be present; the title then opens only if a service with
            // that uid is found. Otherwise the imdb id is tried, and then the url.
            if (data.getUid() != null && data.getId() != null && data.getDataId() != null) {
                val episodeListener = ServicesDatabase(this)
                val uid = data.getUid()!!
                if (episodeListener.findService(uid) != null) {
                    SharedCallbacks.openNotificationTitle(this, data)
                }
            } else {
                val imdbId = data.getImdbId()
                if (imdbId != null) {
                    SharedCallbacks.openImdbTitle(this, imdbId)
                } else {
                    val url = data.getUrl()
                    if (url != null) {
                        // The fetch runs as a coroutine on the main dispatcher, with the url and a
                        // null third argument.
                        CoroutineScope(Dispatchers.Main).launch(block = EpisodeFetcher(this, url, null))
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            // Only after a real pause: the banner is reloaded and the default fragment restored if
            // the container is empty.
            paused = false
            (init.first as App).adManager.loadBanner(this, binding.adView)
            showDefaultFragment()
        }
    }

    fun showDefaultFragment() {
        // An existing fragment is kept, so returning to the screen does not reset the user's
        // current tab.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null)  {
            binding.btnNavigation.selectedItemId = R.id.movies
            showFragment(1)
        }
    }

    /**
     * Each call creates a new fragment with the given mode and replaces the current one; commit is
     * queued, not run at once.
     */
    fun showFragment(type: Int) {
        val fragment = MainPageFragment().apply {
            mode = type
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayout, fragment)
            commit()
        }
    }
}
