/*
 * Holds one movie parsed from JSON, plus a color that ColorPicker chooses for each instance.
 */
package com.peldevex.valratro.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class ValraTroMovie {

    /**
     * The nullable strings here stay null when their keys are absent, while title and subtitleInfo
     * default to empty strings.
     */
    @JsonKey("desc")
    var desc: String? = null

    @JsonKey("movie_id")
    var movieId: Int = 0

    @JsonKey("quality")
    var quality: String? = null

    @JsonKey("rating")
    var rating: Double = 0.0

    @JsonKey("sort_desc")
    var sortDesc: String? = null

    @JsonKey("thumb_url")
    var thumbUrl: String? = null

    @JsonKey("year")
    var year: Int = 0

    @JsonKey("title")
    var title = ""

    @JsonKey("subtitle_info")
    var subtitleInfo = ""

    var color = ColorPicker.pickColor().toInt()

}
