/*
 * Gson-mapped video entry, the element type of ResourceTrailer.videos. Its fields have private
 * setters or are vals, so Gson fills them by reflection and callers only read them. The class also
 * carries a UI color.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class Video {

    /**
     * This val starts as an empty string, and Gson overwrites it reflectively when the id key is
     * present.
     */
    @b_2("id")
    val id: String = ""

    @b_2("audioLanguage")
    var audioLanguage: String? = null
        private set

    @b_2("contentType")
    var contentType: String? = null
        private set

    @b_2("description")
    var description: String? = null
        private set

    @b_2("durationSeconds")
    var durationSeconds: Long = 0
        private set

    @b_2("image")
    var image: Image? = null
        private set

    @b_2("videoTitle")
    var videoTitle: String? = null
        private set

    @b_2("encodings")
    val encodings: List<Encoding> = ArrayList()

    /**
     * This is not read from JSON; the initializer assigns a ColorPicker pick when the object is
     * constructed, including construction by Gson.
     */
    var color: Int = ColorPicker.pickColor().toInt()

}
