/*
 * Gson model for one movie's detail, passed to the watch screen as the moviesHDDetail intent
 * extra. showDetail reads id, title, year, poster, chapterNum and chapters from it. color is not
 * mapped to JSON and is picked by ColorPicker when the object is built.
 */
package com.peldevex.movieshd.modal

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class MoviesHDDetail {
    @JsonKey("chapterNum")
    var chapterNum: Int = 0

    @JsonKey("id")
    var id: Int = 0

    @JsonKey("year")
    var year: Int = 0

    @JsonKey("title")
    var title: String = ""

    @JsonKey("desc")
    var desc: String = ""

    @JsonKey("rating")
    var rating: String = ""

    @JsonKey("poster")
    var poster: String = ""

    @JsonKey("genre")
    var genre: String = ""

    @JsonKey("state")
    var state: String = ""

    @JsonKey("chapters")
    var chapters: List<MoviesHDChapter> = mutableListOf()

    var color: Int = ColorPicker.randomColor().toInt()
}
