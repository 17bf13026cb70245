/*
 * Gson model of one gallery image with its id, url, pixel size and caption, plus a display color.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class ImageGallery {

    @b_2("id")
    var id:String?=null

    @b_2("url")
    var url:String?=null

    @b_2("width")
    var width:Int=0

    @b_2("height")
    var height:Int=0

    @b_2("caption")
    var caption:String?=null

    /**
     * This field has no SerializedName, so Gson maps it by the field name "color"; otherwise it
     * keeps the value from ColorPicker.randomColor().
     */
    var color:Int=ColorPicker.randomColor().toInt()
}
