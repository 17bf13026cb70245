/*
 * Gson-mapped plot entry with nullable text and author strings.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Plot {
    @b_2("author")
    var author: String? = null

    @b_2("text")
    var text: String? = null
}
