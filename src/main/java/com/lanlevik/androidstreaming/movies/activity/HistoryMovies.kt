package com.lanlevik.androidstreaming.movies.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.content.ContentAdapter
import app.action.ActionDispatcher
import app.action.HistoryMenu
import app.callbacks.DispatchListener
import androidx.activity.OnBackPressedCallback
import app.database2.HistoryDb
import base.HostActivity
import com.google.android.material.appbar.MaterialToolbar
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.androidstreaming.movies.model.chd.History
import d7.AppHolder

/**
 * The watch history screen (the drawer's "History"): the titles opened in the service screens,
 * newest first, from the history_watch table. A tap offers Watch / Delete; the menu clears all.
 * It takes the place of the older History screen, on the current history database.
 */
class HistoryMovies : HostActivity() {
    lateinit var historyDB: HistoryDb
    lateinit var adapter: ContentAdapter
    lateinit var init: AppHolder
    lateinit var adView: RelativeLayout

    var paused = false

    /** Back gives the interstitial its turn, then closes the screen with the backward slide. */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            init.app.adManager.showInterstitial(this@HistoryMovies, false, DispatchListener(this@HistoryMovies, 0))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCallbacks.register(this, backCallback)
        val view = layoutInflater.inflate(R.layout.history, null, false) as ConstraintLayout
        setContentView(view)
        setSupportActionBar(view.findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        adView = view.findViewById(R.id.adView)

        init = AppHolder(this, application as App)
        if (!init.isReady()) {
            return
        }
        val app = init.app as App
        app.adManager.loadBanner(this, adView)
        app.adManager.loadInterstitial(this)

        historyDB = HistoryDb(this)
        adapter = ContentAdapter(this, HistoryMenu(this))
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter

        val list = ArrayList<History>()
        // Most recently watched first.
        historyDB.readableDatabase.rawQuery(
            "SELECT title, poster, id, uid, dataId, imdbId FROM history_watch ORDER BY date DESC", null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val history = History()
                history.setTitle(cursor.getString(0) ?: "")
                history.setPoster(cursor.getString(1) ?: "")
                history.setId(cursor.getString(2) ?: "")
                history.setUid(cursor.getString(3) ?: "")
                history.setDataId(cursor.getString(4) ?: "")
                history.setImdbId(cursor.getString(5) ?: "")
                list.add(history)
            }
        }
        adapter.appendItems(list)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_clear, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen and the clear icon asks before clearing, after the interstitial.
        init.app.adManager.showInterstitial(this, false, ActionDispatcher(0, item, this))
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            init.app.adManager.loadBanner(this, adView)
        }
    }
}
