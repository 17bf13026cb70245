/*
 * Gson model of one title, with its year, IMDb id, thumbnail and the subtitle entries tied to it.
 */
package com.plugin.subscene.modal

import com.google.gson.annotations.SerializedName as b_2

class SubList {
    @b_2("year")
    var year: Int = 0
    @b_2("imdbId")
    var imdbId: String = ""
    @b_2("title")
    var title: String = ""
    @b_2("thumb")
    var thumb: String = ""
    /**
     * The JSON key listSubscene differs from the property name subsceneList.
     */
    @b_2("listSubscene")
    var subsceneList: List<Subscene> = mutableListOf()
}
