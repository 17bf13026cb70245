/*
 * Holds one movie entry of a listing, parsed from JSON.
 */
package com.peldevex.onebox.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class OneBoxMovies {
    @JsonKey("id")
    var id = 0

    @JsonKey("year")
    var year = 0

    @JsonKey("title")
    var title = ""

    @JsonKey("poster")
    var poster = ""

    /**
     * Takes a ColorPicker value for each instance rather than a value from JSON.
     */
    var color = ColorPicker.pickColor().toInt()
}
