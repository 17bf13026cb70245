/*
 * One movie read from JSON by Gson; its lateinit strings throw if read before they are assigned.
 */
package com.peldevex.chd.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class ChdMovie {
    //title,poster,year,imdb_id
    @b_2("title")
    lateinit var title: String

    @b_2("poster")
    lateinit var poster: String

    @b_2("year")
    var year = 0

    @b_2("imdb_id")
    lateinit var imdbId: String

    /**
     * Takes a new ColorPicker.pick() result each time an object is constructed.
     */
    var color: Int = ColorPicker.pick().toInt()

}
