package com.lanlevik.androidstreaming.movies.modal.main

import json.JsonKey

class ListMainPageMovies {
    @JsonKey("next") var next: Int = 0
    /**
     * The JSON key is data, but the property is named list.
     */
    @JsonKey("data") var list: MutableList<MainPageMovies> = mutableListOf()
}
