/*
 * Gson model of a person entry with an id, a display name and an optional Image.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Name {
    @b_2("id")
    var id:String?=null

    @b_2("name")
    var name:String?=null

    @b_2("image")
    var image:Image?=null
}
