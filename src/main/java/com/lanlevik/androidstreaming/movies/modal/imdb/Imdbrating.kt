/*
 * Gson model of a title's rating, rating count and top rank; missing keys leave them at zero.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Imdbrating {

    @b_2("rating")
    var rating:Float=0.0f

    @b_2("ratingCount")
    var ratingCount:Int=0

    @b_2("topRank")
    var topRank:Int=0

}
