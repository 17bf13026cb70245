/*
 * Gson-mapped parental guide section with a nullable label and item list.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Parentalguide {
    @b_2("label")
    var label: String? = null

    @b_2("items")
    var items: List<ItemParentalguide>? = null

}
