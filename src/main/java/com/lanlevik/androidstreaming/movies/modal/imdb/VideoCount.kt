/*
 * Gson-mapped count of videos for one content type; count stays 0 when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class VideoCount {

    @b_2("contentType")
    var contentType: String? = null
        private set

    @b_2("count")
    var count: Int = 0
        private set

}
