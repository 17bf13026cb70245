/*
 * Lists saved favorite titles in a three-column grid with a banner ad. onCreate sets up the
 * layout, then gates the rest on init.isReady(). Once ready, it reads every row of the favorite
 * table into an adapter at once. Menu taps first go through the ad manager with an
 * ActionDispatcher. Banners reload only when the screen comes back from a pause.
 */
package com.lanlevik.services.imdb.activity

import app.action.ActionDispatcher
import app.ads.ActionDispatcher as AdManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import base.HostActivity
import androidx.fragment.app.BackPressCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlevik.androidstreaming.movies.R
import com.lanlevik.androidstreaming.movies.core.App
import com.lanlevik.services.imdb.model.Title
import com.google.gson.Gson
import databinding.ImdbFavoriteMoviesBinding
import app.database2.FavoriteDatabase as FavoriteDB
import app.callbacks.DispatchListener
import d7.AppHolder as ActivityInit
import adapter.content.ContentAdapter

class ImdbFavoriteMovies : HostActivity() {
    lateinit var binding : ImdbFavoriteMoviesBinding
    lateinit var init : ActivityInit
    lateinit var adapter : ContentAdapter
    lateinit var favoriteDB : FavoriteDB

    var paused = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshCallback is a property, so it is built with the object and exists here.
        onBackPressedDispatcher.addCallback(this, refreshCallback)
        val binding = ImdbFavoriteMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        this.binding = binding

        val app = application as App
        val init = ActivityInit(this,app)
        this.init = init

        // When not ready, binding and init are set but favoriteDB and adapter stay unassigned.
        if (!init.isReady())
        {
            return
        }
        this.favoriteDB = FavoriteDB(this)
        init.app.adManager.loadBanner(this,binding.adView)
        AdManager.prepare(init.app.adManager,this)
        val listener = DispatchListener(this,DEFAULT_FLAG)
        val adapter = ContentAdapter(this,listener)
        this.adapter = adapter

        val ll = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = ll
        binding.recyclerView.adapter = adapter

        val list : MutableList<Title> = ArrayList()
        val gson = Gson()
        // Newest first by id; use closes the cursor even if parsing throws.
        favoriteDB.readableDatabase.rawQuery("SELECT * FROM favorite ORDER BY id DESC",null)?.use {
            if (it.moveToFirst()){
                while (!it.isAfterLast){


                   // The movie column holds a Title as JSON.
                   val info = gson.fromJson(it.getString(it.getColumnIndex("movie")),Title::class.java)
                    val id = info.id
                    if (id != null){
                        // Strips path parts from the id, e.g. "/title/abc/" becomes "abc".
                        info.id = id.replace("/title/","").replace("/","")
                    }
                    list.add(info)
                    it.moveToNext()
                }
            }
        }
        // The list is loaded only here, so favorites changed elsewhere show after the activity is
        // recreated.
        adapter.appendItems(list)
    }

    val refreshCallback = BackPressCallback(this, 9)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_search,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        // The menu action runs through ActionDispatcher after the ad manager's showAd.
        init.app.adManager.showAd(this,false, ActionDispatcher(7,item,this))

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Marks a real pause so onResume does not reload the banner that onCreate already loaded.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused){
            paused = false
            init.app.adManager.loadBanner(this,binding.adView)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
