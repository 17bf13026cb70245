/*
 * Holds one alternate-title entry as Gson fills it from JSON, and each field stays null when its
 * key is absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class AlternateTitle {
    @b_2("attributes")
    var attributes: List<String>? = null
    @b_2("language")
    var language: String? = null
    @b_2("region")
    var region: String? = null
    @b_2("title")
    var title: String? = null
}
