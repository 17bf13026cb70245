/*
 * Holds one page of a movie listing, with its counts and movies parsed from JSON.
 */
package com.peldevex.onebox.modal

import com.google.gson.annotations.SerializedName as JsonKey

class OneBoxMain {
    @JsonKey("total_movie")
    var totalMovie = 0

    @JsonKey("total_page")
    var totalPage = 0

    @JsonKey("movies")
    var listMovies = mutableListOf<OneBoxMovies>()

}
