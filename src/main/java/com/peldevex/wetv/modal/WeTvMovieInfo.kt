/*
 * Gson-mapped movie detail: year, id, title, poster, description and two KeyValue lists for main
 * and extra info.
 */
package com.peldevex.wetv.modal

import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class WeTvMovieInfo {
    /**
     * Stays 0 when the JSON has no year.
     */
    @b_2("year")
    var year : Int = 0

    @b_2("id")
    var id : String = ""

    @b_2("title")
    var title : String = ""

    @b_2("poster")
    var poster : String = ""

    @b_2("description")
    var description : String = ""

    @b_2("main_info")
    var mainInfo : List<KeyValue> = ArrayList()

    @b_2("more_info")
    var moreInfo : List<KeyValue> = ArrayList()

    /**
     * Lacks a SerializedName; every new instance takes ColorPicker.pick() converted with toInt().
     */
    var color : Int = ColorPicker.pick().toInt()
}
