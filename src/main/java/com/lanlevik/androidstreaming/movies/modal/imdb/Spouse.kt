/*
 * Gson-mapped spouse entry. fromDate and toDate stay raw nullable strings, so callers must handle
 * missing or unparsed dates.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Spouse {

    @b_2("attributes")
    var attributes: String? = null

    @b_2("fromDate")
    var fromDate: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("toDate")
    var toDate: String? = null

}
