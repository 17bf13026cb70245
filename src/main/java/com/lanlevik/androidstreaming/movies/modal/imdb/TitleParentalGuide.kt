/*
 * Gson-mapped list of parental guide sections, null when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleParentalGuide {

    @b_2("parentalguide")
    var parentalguide: List<Parentalguide>? = null

}
