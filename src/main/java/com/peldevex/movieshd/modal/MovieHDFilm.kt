/*
 * Gson model for one film in a list response. id, year, title and poster map to JSON keys, while
 * color is not mapped and is picked by ColorPicker when the object is built.
 */
package com.peldevex.movieshd.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class MovieHDFilm {
    @JsonKey("id")
    var id: Int = 0

    @JsonKey("year")
    var year: Int = 0

    @JsonKey("title")
    var title: String = ""

    @JsonKey("poster")
    var poster: String = ""

    var color: Int = ColorPicker.randomColor().toInt()
}
