/*
 * Gson model of two nullable lists, titles and names, read from keys of the same names.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Nominations {

    @b_2("titles")
    var titles:List<Title>?=null

    @b_2("names")
    var names:List<Name>?=null

}
