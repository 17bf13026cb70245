/*
 * Gson-mapped production status record; comment, date and status are nullable strings, with the
 * date left unparsed.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ProductionStatus {
    @b_2("comment")
    var comment: String? = null

    @b_2("date")
    var date: String? = null

    @b_2("status")
    var status: String? = null
}
