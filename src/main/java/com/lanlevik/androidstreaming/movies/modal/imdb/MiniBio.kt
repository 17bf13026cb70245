/*
 * Gson model of a short biography text and its author.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class MiniBio {

    @b_2("text")
    var text:String?=null

    @b_2("author")
    var author:String?=null

}
