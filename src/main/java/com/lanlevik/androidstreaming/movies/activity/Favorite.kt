/*
 * Shows the saved favorites as a three-column grid, with a banner ad and an interstitial before
 * menu actions. onCreate inflates the favorite layout and binds its required views. It then sets
 * up the toolbar and the app holder that the ad calls and the adapter read. Last, it parses each
 * favorite row's JSON into a Title and gives the list to the adapter. Since init is lateinit and
 * set only in onCreate, back and menu handling rely on onCreate having run first.
 */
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

import app.database2.FavoriteDatabase as FavoriteDB

import listeners.MenuActionCallback
import listeners.ToolbarClickListener

import navigation.BackNavigator

class Favorite : AppCompatActivity() {
    /**
     * Gets the parsed favorites once, at the end of onCreate, and is built with init and a
     * CallbackListener.
     */
    lateinit var adapter: FileListAdapter
    lateinit var binding: ListScreenBinding
    lateinit var favoriteDB : FavoriteDB
    lateinit var init: AppContainer

    companion object {
        const val MODE = 0
    }

    /**
     * Back goes to BackNavigator with the holder, the app's ad manager and this activity; reading
     * init before onCreate sets it throws.
     */
    override fun onBackPressed() {
        BackNavigator.goBack(init, 2,
            (init.app as App).adManager(), init.activity as AppCompatActivity, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = this.layoutInflater
        // Inflated with no parent; its root becomes the content view through the binding.
        var view = inflater.inflate(R.layout.favorite, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup searches the inflated tree by id, and the elvis branch turns a null result
        // into missingView's exception, so later code can treat the views as non-null.
        val adBanner = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.adView) as RelativeLayout?
            ?: missingView(R.id.adView)
        val appbarLayout = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.appbarLayout) as AppBarLayout?
            ?: missingView(R.id.appbarLayout)
        val listView = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: missingView(R.id.recyclerView)
        val toolbar = com.bumptech.glide.ChildViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
            ?: missingView(R.id.toolbar)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = ListScreenBinding (view as ConstraintLayout, adBanner, listView, toolbar,
            0
        )
        setContentView(binding.root)
        val toolBar = binding.toolbar
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        actionBar?.m(true)
        actionBar?.n()

        // Built before the ad calls and the adapter below, since they read init or init.app.
        init = AppContainer((this as AppCompatActivity), (this.application as App))

        binding.toolbar.setOnClickListener(ToolbarClickListener(this,
            0))
        // The banner fills the adView container, and an interstitial is loaded here so menu
        // selections have one to show.
        AdManager.showBanner((init.app as App).adManager(),
            this, binding.adView)
        (init.app as App).adManager().loadInterstitial(this)

        favoriteDB = FavoriteDB(this)
        val listener = CallbackListener(this, 0)
        adapter = FileListAdapter(init, listener)
        val recycleView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 3)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter

        val list = ArrayList<Title>()
        val gson = Gson()
        // Highest id first; each row's movie column holds one Title as JSON.
        val query = "SELECT * FROM favorite ORDER BY id DESC"
        val db = favoriteDB.readableDatabase
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery(query, null)
            cursor?.use { cursors ->
                if (cursors.moveToFirst()) {
                    while (!cursors.isAfterLast) {
                        // getColumnIndex gives -1 when there is no movie column, and getString
                        // then throws.
                        val json = cursors.getString(cursors.getColumnIndex("movie"))
                        val title = gson.fromJson(json, Title::class.java)
                        val id = title.id
                        // Stored ids are paths like "/title/<id>/"; keep only the bare id.
                        if (id != null) {
                            // For example "/title/abc123/" becomes "abc123/" after the first
                            // replace and "abc123" after the second.
                            title.id = id.replace("/title/", "").replace("/", "")
                        }
                        list.add(title)
                        cursors.moveToNext()
                    }
                }
            }
        } finally {
            cursor?.close()
        }
        // An empty table leaves the list empty, because moveToFirst returns false.
        adapter.setItems(list)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_home_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The interstitial runs first and MenuActionCallback receives the chosen item; the value
     * returned comes from super, not from that callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (init.app as App).adManager()
            .showInterstitial(this, false,
                MenuActionCallback(this, item, 0))
        return super.onOptionsItemSelected(item)
    }

}
