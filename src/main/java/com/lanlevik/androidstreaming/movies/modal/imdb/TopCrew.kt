/*
 * Gson-mapped top crew, with writers and directors as nullable Job lists.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TopCrew {
    @b_2("writers")
    var writers: List<Job>? = null

    @b_2("directors")
    var directors: List<Job>? = null
}
