/*
 * Gson-mapped synopsis text, tagged with its nullable language code.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Synopsis {
    @b_2("language")
    var language: String? = null

    @b_2("text")
    var text: String? = null
}
