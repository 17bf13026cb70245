/*
 * Gson-mapped list of plot entries, null when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitlePlots {

    @b_2("plots")
    var plots: List<Plot>? = null

}
