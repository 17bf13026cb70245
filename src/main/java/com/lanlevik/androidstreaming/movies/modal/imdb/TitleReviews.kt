/*
 * Gson-mapped review scores, with separate nullable Imdbrating and Metacritic parts.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleReviews {
    @b_2("imdbrating")
    var imdbrating: Imdbrating? = null

    @b_2("metacritic")
    var metacritic: Metacritic? = null

}
