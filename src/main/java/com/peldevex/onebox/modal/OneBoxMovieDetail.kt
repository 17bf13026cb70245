/*
 * Holds one movie's details and video list parsed from JSON; rating, status and genres stay plain
 * strings.
 */
package com.peldevex.onebox.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class OneBoxMovieDetail {
    @JsonKey("id")
    var id = 0

    @JsonKey("year")
    var year = 0

    @JsonKey("title")
    var title = ""

    @JsonKey("poster")
    var poster = ""

    @JsonKey("rating")
    var rating = ""

    @JsonKey("status")
    var status = ""

    @JsonKey("genres")
    var genres = ""

    @JsonKey("desc")
    var desc = ""

    @JsonKey("videos")
    var videos = mutableListOf<OneBoxVideo>()

    /**
     * Has no JSON key, so each instance gets its value from ColorPicker when it is built.
     */
    var color = ColorPicker.pickColor().toInt()

}
