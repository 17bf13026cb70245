/*
 * Gson-mapped release entry per region, with optional festival and attribute strings.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleRelease {
    @b_2("attributes")
    var attributes: List<String>? = null

    @b_2("date")
    var date: String? = null

    @b_2("festival")
    var festival: String? = null

    @b_2("region")
    var region: String? = null

}
