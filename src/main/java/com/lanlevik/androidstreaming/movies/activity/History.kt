package com.lanlevik.androidstreaming.movies.activity

import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.model.imdb.Title
import com.lanlevik.androidstreaming.movies.utility.App
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson

import adapters.FileListAdapter

import app.ads.ActionDispatcher as AdManager

import callbacks.CallbackListener

import d7.AppHolder as AppContainer
import databinding.ListScreenBinding

import app.database2.HistoryDb as HistoryDB

import listeners.MenuActionCallback
import listeners.ToolbarClickListener

import navigation.BackNavigator

class History : AppCompatActivity() {
    lateinit var historyDB: HistoryDB
    lateinit var adapter: FileListAdapter
    lateinit var binding: ListScreenBinding
    lateinit var init: AppContainer

    companion object { const val MODE = 0 }

    override fun onBackPressed() {
        // Back goes through the ad manager like Favorite, with the same target 2.
        BackNavigator.goBack(init, 2,
            (init.app as App).adManager(), init.activity as AppCompatActivity, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.history, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adBanner = com.bumptech.glide.d_2.n(view, R.id.adView) as RelativeLayout?
            ?: missingView(R.id.adView)
        val appbarLayout = com.bumptech.glide.d_2.n(view, R.id.appbarLayout) as AppBarLayout?
            ?: missingView(R.id.appbarLayout)
        val listView = com.bumptech.glide.d_2.n(view, R.id.recyclerView) as RecyclerView?
            ?: missingView(R.id.recyclerView)
        val toolbar = com.bumptech.glide.d_2.n(view, R.id.toolbar) as MaterialToolbar?
            ?: missingView(R.id.toolbar)
        // The trailing 1 marks this screen as the history list; Favorite passes 0 with the same
        // binding type.
        binding = ListScreenBinding (view as ConstraintLayout, adBanner, listView, toolbar,
            1
        )
        setContentView(binding.root)
        val toolBar = binding.toolbar
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        actionBar?.m(true)
        actionBar?.n()
        init = AppContainer((this as AppCompatActivity), (this.application as App))

        binding.toolbar.setOnClickListener(ToolbarClickListener(this,
            1))
        AdManager.showBanner((init.app as App).adManager(),
            this, binding.adView)
        (init.app as App).adManager().loadInterstitial(this)

        // Reading must wait until the adapter is attached, since setItems below fills the grid
        // directly.
        historyDB = HistoryDB(this)
        val listener = CallbackListener(this, 1)
        adapter = FileListAdapter(init, listener)
        val recycleView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 3)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter

        val list = ArrayList<Title>()
        val gson = Gson()
        // Most recently viewed titles come first because rows are ordered by date, newest first.
        var query = "SELECT * FROM history ORDER BY date DESC"
        val db = historyDB.readableDatabase
        var cursor: Cursor? = null
        try {
            // db is checked for null, so when no database is returned the cursor stays null and
            // the list stays empty.
            cursor = db?.rawQuery(query, null)
            cursor?.use { cursors ->
                if (cursors.moveToFirst()) {
                    while (!cursors.isAfterLast) {
                        // Each row's "movie" column must hold one Title as JSON; a missing column
                        // gives index -1 and getString throws.
                        val json = cursors.getString(cursors.getColumnIndex("movie"))
                        val title = gson.fromJson(json, Title::class.java)
                        val id = title.id
                        // Stored ids are paths like "/title/<id>/"; keep only the bare id.
                        if (id != null) {
                            // For example "/title/tt123/" becomes "tt123"; an id that is already
                            // bare is left as is.
                            title.id = id.replace("/title/", "").replace("/", "")
                        }
                        list.add(title)
                        cursors.moveToNext()
                    }
                }
            }
        } finally {
            // This also closes the cursor when rawQuery succeeds but the use block is never
            // reached.
            cursor?.close()
        }
        adapter.setItems(list)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        // History uses the delete menu instead of the search menu that Favorite uses.
        inflater.inflate(R.menu.menu_home_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager()
            .showInterstitial(this, false,
                MenuActionCallback(
                    item, this,
                    2
                )
            )
        return super.onOptionsItemSelected(item)
    }

}
