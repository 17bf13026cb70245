/*
 * Gson-mapped trailer resource for a title. The scalar fields have private setters, so only Gson's
 * reflective field writes fill them. The videos and videoCounts lists are read-only and start
 * empty.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ResourceTrailer {

    @b_2("id")
    var id: String? = null
        private set

    @b_2("image")
    var image: Image? = null
        private set

    @b_2("size")
    var size: Int = 0
        private set

    @b_2("title")
    var title: String? = null
        private set

    @b_2("year")
    var year: Int = 0
        private set

    @b_2("videoCounts")
    val videoCounts: List<VideoCount> = ArrayList()

    @b_2("videos")
    val videos: List<Video> = ArrayList()

}
