/*
 * Gson-mapped rating info; when a key is absent, canRate stays false and rating stays 0f.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Ratings {

    @b_2("canRate")
    var canRate: Boolean = false

    @b_2("rating")
    var rating: Float = 0f

}
