/*
 * Gson-mapped movie entry; keys absent from the JSON keep the defaults set here: empty strings,
 * zero or null.
 */
package com.peldevex.fenlavik.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker

import com.google.gson.annotations.SerializedName as b_2

class FenlavikMovies {
    @b_2("title")
    var title:String =""
    @b_2("thumb_url")
    var thumbUrl:String =""
    @b_2("id")
    var id:Int =0
    @b_2("description")
    var description:String?=null
    @b_2("duration")
    var duration:String?=null
    @b_2("genres")
    var genres:String?=null
    @b_2("imdb_id")
    var imdbId:String?=null
    @b_2("quality")
    var quality:String?=null
    @b_2("release")
    var release:String?=null
    @b_2("year")
    var year:Int =0

    /**
     * Without an annotation Gson matches this by its own name, and otherwise each new instance
     * takes its value from ColorPicker.nextColor().
     */
    var color:Int = ColorPicker.nextColor().toInt()
}
