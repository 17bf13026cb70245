/*
 * Gson-mapped holder for four endpoint strings, each read from its snake_case JSON key and left
 * empty when that key is absent.
 */
package com.peldevex.wetv.modal

import com.google.gson.annotations.SerializedName as b_2

class WeTvApis {
    @b_2("main_page")
    var mainPage : String = ""

    @b_2("search_url")
    var searchUrl : String = ""

    @b_2("view_movies")
    var viewMovies : String = ""

    @b_2("stream_movie")
    var streamMovie : String = ""
}
