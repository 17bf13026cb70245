/*
 * Gson-mapped movie summary of id, title, poster and subtitle strings, each empty by default.
 */
package com.peldevex.wetv.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class WeTvMovie {
    @b_2("id")
    var id : String = ""

    @b_2("title")
    var title : String = ""

    @b_2("poster")
    var poster : String = ""

    @b_2("subtitle")
    var subtitle : String = ""

    /**
     * Lacks a SerializedName; every new instance takes ColorPicker.pick() converted with toInt().
     */
    var color : Int = ColorPicker.pick().toInt()
}
