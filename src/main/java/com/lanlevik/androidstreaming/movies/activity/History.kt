/*
 * Lists watch-history entries in a three-column grid, newest date first, with a banner ad and
 * interstitials before back and menu actions. onCreate inflates the history layout, binds its
 * required views and sets up the toolbar and the app holder. It then builds one History object
 * from each history_watch row and gives the list to a ContentAdapter. The options menu comes from
 * menu_home_delete. Back and menu selections both pass through the ad manager's interstitial, with
 * a callback that gets this activity and, for menus, the chosen item.
 */
package com.lanlevik.androidstreaming.movies.activity

import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import base.HostActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.chd.History
import com.lanlevik.androidstreaming.movies.core.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import adapter.content.ContentAdapter

import app.ads.ActionDispatcher as AdManager

import app.action.ActionDispatcher
import app.action.HistoryMenu
import app.callbacks.DispatchListener

import d7.AppHolder as AppContainer
import databinding.ListScreenBinding

import app.database2.HistoryDb as HistoryDB

import common.ToolbarBackListener as ToolbarClickListener

class HistoryMovies : HostActivity() {
    /**
     * Opened in onCreate; only its readable database is used here.
     */
    lateinit var historyDB: HistoryDB
    lateinit var adapter: ContentAdapter
    lateinit var binding: ListScreenBinding
    lateinit var init: AppContainer

    companion object { const val DEFAULT_STATE = 0 }

    override fun onBackPressed() {
        // Back gives the interstitial its turn, then closes the screen with the backward slide.
        (init.app as App).adManager().showInterstitial(this, false, DispatchListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = this.layoutInflater
        // Inflated with no parent; the root reaches setContentView through the binding.
        val view = inflater.inflate(R.layout.history, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is by id in the inflated tree; a null result ends onCreate through
        // missingView, so the views used later are non-null.
        val adBanner = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.adView) as RelativeLayout?
            ?: missingView(R.id.adView)
        val appbarLayout = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?
            ?: missingView(R.id.appbarLayout)
        val listView = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: missingView(R.id.recyclerView)
        val toolbar = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
            ?: missingView(R.id.toolbar)
        // Uses the same ListScreenBinding as the favorites screen, with 1 as its last argument;
        // the root must be a ConstraintLayout or the cast throws.
        binding = ListScreenBinding (view as ConstraintLayout, adBanner, listView, toolbar,
            1
        )
        setContentView(binding.root)
        val toolBar = binding.toolbar
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        // Shows the up arrow in the toolbar, which reaches onOptionsItemSelected as the home item.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.show()
        // Created before the ad calls below, which read init.app.
        init = AppContainer((this as AppCompatActivity), (this.application as App))

        binding.toolbar.setOnClickListener(ToolbarClickListener(this,
            1))
        // The banner goes into adView, and an interstitial is loaded so back and menu actions have
        // one to show.
        AdManager.showBanner((init.app as App).adManager(),
            this, binding.adView)
        (init.app as App).adManager().loadInterstitial(this)

        historyDB = HistoryDB(this)
        val listener = HistoryMenu(this)
        // The adapter gets this activity and a HistoryMenu built from it as its listener.
        adapter = ContentAdapter(this, listener)
        val recycleView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 3)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter

        val list = ArrayList<History>()
        // The row with the largest date comes first in the grid.
        var query = "SELECT * FROM history_watch ORDER BY date DESC"
        val db = historyDB.readableDatabase
        var cursor: Cursor? = null
        try {
            // The safe call means a null database leaves cursor null, so nothing is read and the
            // list stays empty.
            cursor = db?.rawQuery(query, null)
            cursor?.use { cursors ->
                if (cursors.moveToFirst()) {
                    while (!cursors.isAfterLast) {
                        // Each row's columns fill one History entry, as HistoryDb saved it.
                        val history = History()
                        // Each named column must exist, since getColumnIndex returns -1 for a
                        // missing one and getString then throws; a NULL value gives null.
                        history.title = cursors.getString(cursors.getColumnIndex("title"))
                        history.poster = cursors.getString(cursors.getColumnIndex("poster"))
                        history.id = cursors.getString(cursors.getColumnIndex("id"))
                        history.uid = cursors.getString(cursors.getColumnIndex("uid"))
                        history.dataId = cursors.getString(cursors.getColumnIndex("dataId"))
                        history.imdbId = cursors.getString(cursors.getColumnIndex("imdbId"))
                        list.add(history)
                        cursors.moveToNext()
                    }
                }
            }
        } finally {
            cursor?.close()
        }
        // An empty table or a null cursor passes an empty list.
        adapter.setItems(list)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        // Its items arrive in onOptionsItemSelected below.
        inflater.inflate(R.menu.menu_home_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen and the clear item asks before clearing, after the interstitial.
        (init.app as App).adManager()
            .showInterstitial(this, false,
                ActionDispatcher(
                    0, item, this
                )
            )
        // The value returned comes from super, not from the ActionDispatcher.
        return super.onOptionsItemSelected(item)
    }

}
