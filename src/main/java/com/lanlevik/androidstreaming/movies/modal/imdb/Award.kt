/*
 * Holds one award record read by Gson; missing isWinner, winningRank and year keys leave those
 * fields at false, 0 and 0 from their initializers, while the other fields stay null.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2
import com.lanlevik.services.imdb.model.Nominations

class Award {

    @b_2("category")
    var category: String? = null
    @b_2("eventName")
    var eventName: String? = null
    @b_2("isWinner")
    var isWinner = false
    @b_2("nominations")
    var nominations: Nominations? = null
    @b_2("notes")
    var notes: String? = null
    @b_2("winningRank")
    var winningRank = 0
    @b_2("year")
    var year = 0
}
