/*
 * Gson wrapper holding one Title under the JSON key "title".
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ListTitle {

    @b_2("title")
    var title:Title?=null
}
