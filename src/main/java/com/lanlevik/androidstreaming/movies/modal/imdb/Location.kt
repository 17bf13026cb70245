/*
 * Gson model of a filming location name with an optional list of extra strings.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Location {

    @b_2("location")
    var location:String?=null

    @b_2("extras")
    var extras:List<String>?=null

}
