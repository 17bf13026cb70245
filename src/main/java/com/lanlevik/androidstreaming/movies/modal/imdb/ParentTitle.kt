/*
 * Gson model of a parent title with its id, title text, year and image; year stays 0 when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ParentTitle {

    @b_2("id")
    var id:String?=null

    @b_2("title")
    var title:String?=null

    @b_2("year")
    var year:Int=0

    @b_2("image")
    var image:Image?=null
}
