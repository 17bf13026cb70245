/*
 * Gson-mapped result page: a more flag, optional movie details, a movie list and KeyValue lists
 * for genres, sort orders and videos, plus a page string.
 */
package com.peldevex.wetv.modal

import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.google.gson.annotations.SerializedName as b_2

class WeTvMainData {
    @b_2("more")
    var more: Boolean = false

    /**
     * Unlike the lists, this stays null when movie_info is missing.
     */
    @b_2("movie_info")
    var movieInfo: WeTvMovieInfo? = null

    @b_2("list_movie")
    var listMovie: List<WeTvMovie> = ArrayList()

    @b_2("list_genre")
    var listGenre: List<KeyValue> = ArrayList()

    @b_2("list_sort_order")
    var listSortOrder: List<KeyValue> = ArrayList()

    @b_2("list_videos")
    var listVideos: List<KeyValue> = ArrayList()

    @b_2("page")
    var page: String = ""
}
