/*
 * Gson maps the JSON keys genre_list and server_list onto two string lists.
 */
package com.peldevex.chd.modal

import com.google.gson.annotations.SerializedName as b_2

class ChdConfig {
    /**
     * Starts as an empty list until a value is assigned.
     */
    @b_2("genre_list")
    var genreList: List<String> = ArrayList()
        get() = field
        set(value) {field = value}

    @b_2("server_list")
    var serverList: List<String> = ArrayList()
        get() = field
        set(value) {field = value}

}
