/*
 * Holds one page of MainPageMovies from the JSON key "data", with an integer next read alongside
 * it.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class ListMainPageMovies {
    @JsonKey("next") var next: Int = 0
    @JsonKey("data") var list: MutableList<MainPageMovies> = mutableListOf()
}
