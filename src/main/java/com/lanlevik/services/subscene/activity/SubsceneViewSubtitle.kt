/*
 * Shows the subtitle listings for one title, scraped from a remote page. onCreate reads the path
 * and title extras and checks storage permission. Scraping starts right away when permission is
 * already granted, or later in onRequestPermissionsResult. getSubscene hands a page script to
 * HtmlScraper together with a ScrapeCallback bound to this activity. parseSubtitleRows walks the
 * table rows, grouping Subtitle objects into subtitlesByLanguage and languages, then calls
 * setupContent, which picks a language and has refreshSubtitleList fill the adapter from that
 * group. showSubtitleChooser lists the entries stored in subtitlesById for one subtitle's id.
 */
package com.lanlevik.services.subscene.activity

import actions.MenuActionCallback
import adapters.SubtitleAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import org.jsoup.select.Elements as k_2
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.services.subscene.model.Subtitle
import com.lanlevik.services.subscene.utility.HtmlScraper
import com.google.android.material.textview.MaterialTextView
import d7.AppHolder as AppContainer
import core.SubsceneViewSubtitleBinding
import androidx.appcompat.app.AlertDialog as q_2
import base.HostActivity as r_2
import decoration.ItemSpacingDecoration
import dialogs.ListDialogBinding
import images.ImageLoader
import java.io.File
import callbacks.CallbackListener as DialogButtonListener
import listeners.ScrapeCallback
import listeners.SrtItemClickListener
import listeners.SubtitleClickCallback
import listeners.ViewClickListener
import navigation.ExitHelper as Navigator
import image.ImageOptions
import permissions.FilePermission
import storage.StoragePermission
import progress.LoadingDialog as LoadingView
import results.ResultCallbacks
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b_2
import kotlin.jvm.internal.Ref.ObjectRef as i_2
import org.jsoup.nodes.Element as j_2

class SubsceneViewSubtitle: r_2() {
    lateinit var binding: SubsceneViewSubtitleBinding
    lateinit var init: AppContainer
    lateinit var loading: LoadingView
    lateinit var adapter: SubtitleAdapter
    lateinit var storagePermission: StoragePermission
    lateinit var filePermission: FilePermission
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    var cacheFile: File? = null
    var subtitlesPath = ""
    var movieTitle = ""
    var imdbUrl = ""
    var posterUrl = ""

    /**
     * Keyed by the language text read from each row; each list keeps the rows in page order.
     */
    var subtitlesByLanguage = mutableMapOf<String, ArrayList<Subtitle>>()
    /**
     * Languages in the order they first appear, without duplicates.
     */
    var languages = arrayListOf<String>()
    /**
     * Language of the first row kept, used when the saved preference names a language with no
     * group.
     */
    var defaultLanguage = ""

    /**
     * Key into subtitlesByLanguage for the group the list shows; setupContent overwrites it.
     */
    var selectedLanguage = "English"
    var subtitleCache = mutableMapOf<Any, Any>()
    /**
     * Read with !! in showSubtitleChooser, so an entry for the subtitle's id must exist before the
     * chooser opens.
     */
    var subtitlesById = mutableMapOf<Int, List<Subtitle>>()

    override fun onBackPressed() {
        // super is not called, so back navigation is left entirely to Navigator.handleBack.
        Navigator.handleBack(init, 2, init.app.adManager(), init.activity, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the activity is started, hence here
        // in onCreate; the launcher is used by the pre-Android 11 permission request below.
        activityResultLauncher = registerForActivityResult(b.IntentOrPermissionContract(1), ResultCallbacks(this, 14))

        binding = SubsceneViewSubtitleBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        init = AppContainer(this@SubsceneViewSubtitle, application as App)

        intent.getStringExtra("id")?.let {
            // Only a path starting with "/subtitles" is accepted, because getSubscene appends it
            // directly to the site's base address.
            if (it.startsWith("/subtitles")) {
                subtitlesPath = it
            }
        }
        intent.getStringExtra("title")?.let {
            movieTitle = it
        }
        // A missing path or title shows a toast and finishes, but the rest of onCreate still runs.
        if (subtitlesPath.isEmpty() || movieTitle.isEmpty()) {
            Toast.makeText(this, "Subscene id not found", Toast.LENGTH_LONG).show()
            finish()
        }
        binding.toolbar.subtitle = movieTitle

        init.app.adManager().loadBanner(this, binding.adView)
        init.app.adManager().prepare(this@SubsceneViewSubtitle)

        loading = LoadingView(binding.progressCircular)

        binding.toolbar.setOnClickListener(ViewClickListener(this, 0))

        storagePermission = StoragePermission(init)
        filePermission = FilePermission(init)

        // On Android 11 and later an explanatory dialog comes first, and its buttons go to
        // DialogButtonListener with codes 0 (cancel) and 1 (allow); older versions request
        // straight through the launcher.
        if (!storagePermission.isGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                b_2(this, 0).apply {
                    setMessage(R.string.msg_allow_storage)
                    setNeutralButton(getString(R.string.cancel), DialogButtonListener(this@SubsceneViewSubtitle, 0))
                    setPositiveButton(getString(R.string.allow_storage), DialogButtonListener(this@SubsceneViewSubtitle, 1))
                }.create().also {
                    try {
                        // The dialog is not shown while the activity is finishing, for instance
                        // after the finish() above, and any exception from showing it is dropped.
                        if (!isFinishing) {
                            it.show()
                            // AlertDialog creates its buttons only when shown, so the caps styling
                            // has to come after show().
                            it.getButton(DialogInterface.BUTTON_NEUTRAL)?.isAllCaps = false
                            it.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                storagePermission.request(activityResultLauncher)
            }
        } else {
            getSubscene()
        }
    }

    /**
     * Shows the spinner and starts the scrape; nothing here hides it, so hiding is left to
     * setupContent after parsing.
     */
    fun getSubscene() {
        loading.show()
        val url = "https://subscene.com${subtitlesPath}"

        // ObjectRef holders are shared with ScrapeCallback so the callback can write the fetched
        // markup and response into them; html starts empty.
        val html = i_2<String>()
        html.element = ""
        val response = i_2<Any?>()

        val updater = ScrapeCallback(this@SubsceneViewSubtitle, html, response, 1)

        // The script returns the markup of the page's subtitles table
        HtmlScraper(
            init,
            url,
            "'<div>'+document.getElementsByClassName('subtitles')[0].innerHTML+'</div>'",
            false,
            false,
            updater
        )
    }

    fun showSubtitleChooser(item: Subtitle) {
        // The ObjectRef is handed to SrtItemClickListener while still empty and filled at create()
        // below, so the listener can reach the dialog once it exists.
        val dialog = i_2<q_2>()
        val dialogView = ListDialogBinding.inflate(layoutInflater)
        val titleView = MaterialTextView(this, null).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            text = "Select srt file"
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        val sublist_container = subtitlesById[item.id]!!
        dialogView.listView.apply {
            adapter = ArrayAdapter(this@SubsceneViewSubtitle,
                R.layout.simple_list_item_1, sublist_container)
            onItemClickListener = SrtItemClickListener(dialog, this@SubsceneViewSubtitle, item, sublist_container)
        }
        b_2(this, 0).apply {
            setCustomTitle(titleView)
            setView(dialogView.root)
            dialog.element = create()
        }
        try {
            if (!init.activity.isFinishing) {
                dialog.element.show()
            }
        } catch (e: Exception) {
        }
    }

    // Reads one table row per call and continues with the next one
    fun parseSubtitleRows(elements: k_2, index: Int) {
        if (index == elements.size) {
            setupContent()
            return
        }
        val trItem = (elements[index] as j_2)
        val ahref = trItem.select("a")
        // A row is kept only if it has exactly two links, the first link holds exactly two spans,
        // and id, owner, language and title are all non-empty.
        if (ahref.size == 2) {
            val href = (ahref[0] as j_2).attr("href").trim()
            // The id is the last path segment of the first link, e.g. "/subtitles/x/english/123"
            // gives "123" and id 123.
            val subId = Uri.parse(href)?.lastPathSegment ?: ""
            val owner = (ahref[1] as j_2).text().trim()
            val spans = (ahref[0] as j_2).select("span")
            if (spans.size == 2) {
                val lang = (spans[0] as j_2).text().trim()
                val subTitle = (spans[1] as j_2).text().trim()
                // The description is the joined text of every div in the row and may be empty.
                val desc = trItem.select("div").text().trim()
                if (subId.isNotEmpty() && owner.isNotEmpty() && lang.isNotEmpty() && subTitle.isNotEmpty()) {
                    Subtitle().apply {
                        language = lang
                        link = href
                        this.id = subId.toInt()
                        title = subTitle
                        this.owner = owner
                        this.desc = desc
                    }.also { item ->
                        if (defaultLanguage.isEmpty()) {
                            defaultLanguage = lang
                        }
                        // Each language group is created on first use.
                        if (subtitlesByLanguage[lang] == null) {
                            subtitlesByLanguage[lang] = arrayListOf()
                        }
                        subtitlesByLanguage[lang]!!.add(item)
                        if (!languages.contains(lang)) {
                            languages.add(lang)
                        }
                    }
                }
            }
        }
        parseSubtitleRows(elements, index + 1)
    }

    fun setupContent() {
        loading.hide()
        // With no kept rows only a toast appears, and the list container stays hidden.
        if (subtitlesByLanguage.isNotEmpty()) {
            // Used when no preference is saved; a saved value is a KeyValue in JSON, parsed with
            // gson.
            var language = KeyValue().apply {
                key = "13" //default is eng
                value = "English"
            }
            init.activity.getSharedPreferences("lanlevik_pref",
                Context.MODE_PRIVATE)?.getString("subscene_lang", null)?.let {
                language = init.gson.fromJson(it, KeyValue::class.java)
            }
            selectedLanguage = language.value
            // Fallback example: saved "Spanish" with rows only in Arabic then English gives
            // Arabic. defaultLanguage is non-empty here because a non-empty map means at least one
            // row set it.
            if (subtitlesByLanguage[selectedLanguage] == null) {
                selectedLanguage = defaultLanguage
            }
            // The header with poster and title appears only when posterUrl is set; the IMDb button
            // also needs imdbUrl.
            if (posterUrl.isNotEmpty()) {
                ImageLoader.load(init, posterUrl, binding.poster, ImageOptions.defaultOptions())
                binding.title.text = movieTitle

                if (imdbUrl.isNotEmpty()) {
                    binding.btnImdb.apply {
                        setOnClickListener(ViewClickListener(this@SubsceneViewSubtitle, 1))
                        visibility = View.VISIBLE
                    }
                }
                binding.constraintLayoutTop.visibility = View.VISIBLE
            }
            updateLanguageLabel()
            binding.tvLang.setOnClickListener(ViewClickListener(this, 2))
            // The adapter is created only here, so refreshSubtitleList must not run before
            // setupContent.
            adapter = SubtitleAdapter(
                init,
                SubtitleClickCallback(this)
            )
            binding.recyclerView.apply {
                addItemDecoration(ItemSpacingDecoration(this@SubsceneViewSubtitle))
                layoutManager = LinearLayoutManager(this@SubsceneViewSubtitle)
                adapter = this@SubsceneViewSubtitle.adapter
            }
            refreshSubtitleList()
            binding.constraintLayout.visibility = View.VISIBLE
        } else {
            val errMsg = "Subtitle for $movieTitle not available at this time, please press back and try again"
            Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show()
        }
    }

    fun updateLanguageLabel() {
        // For example "Language : English".
        val label = "Language : ${selectedLanguage}"
        binding.tvLang.text = label
    }

    fun refreshSubtitleList() {
        adapter.clear()
        // The !! relies on selectedLanguage being a key, which setupContent ensures through its
        // fallback.
        adapter.addAll(subtitlesByLanguage[selectedLanguage]!!)
        // Scrolls back to the top so a newly chosen language starts at its first entry.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 212 is handled, and scraping starts only when handleResult reports the
        // permission granted.
        if (requestCode == 212) {
            if (storagePermission.handleResult(requestCode, grantResults)) {
                getSubscene()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu actions run through runWithAd with MenuActionCallback; the return value is super's
        // result regardless of the item.
        init.app.adManager().runWithAd(this@SubsceneViewSubtitle, false, MenuActionCallback(this@SubsceneViewSubtitle, item, 6))
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
