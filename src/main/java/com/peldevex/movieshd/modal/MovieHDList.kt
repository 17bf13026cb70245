/*
 * Gson model that pairs a list of MovieHDFilm entries with a boolean more flag.
 */
package com.peldevex.movieshd.modal

import com.google.gson.annotations.SerializedName as JsonKey

class MovieHDList {
    @JsonKey("more")
    var more: Boolean = false

    @JsonKey("films")
    var films: List<MovieHDFilm> = mutableListOf()
}
