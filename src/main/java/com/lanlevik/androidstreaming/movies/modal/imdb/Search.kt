/*
 * Gson-mapped search response whose results list holds matching Title entries.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Search {

    @b_2("results")
    var results: List<Title>? = null

}
