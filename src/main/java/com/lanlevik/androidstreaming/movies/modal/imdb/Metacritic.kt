/*
 * Gson model of a Metacritic summary: the review count and metascore, both zero when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Metacritic {

    @b_2("reviewCount")
    var reviewCount:Int=0

    @b_2("metaScore")
    var metaScore:Int=0
}
