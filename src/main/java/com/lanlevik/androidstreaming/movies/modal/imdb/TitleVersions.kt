/*
 * Gson-mapped title versions: alternate cuts, spoken languages, origins, the original title and
 * alternate titles, all nullable.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleVersions {

    @b_2("alternateVersions")
    var alternateVersions: List<String>? = null

    @b_2("spokenLanguages")
    var spokenLanguages: List<String>? = null

    @b_2("origins")
    var origins: List<String>? = null

    @b_2("originalTitle")
    var originalTitle: String? = null

    @b_2("alternateTitles")
    var alternateTitles: List<AlternateTitle>? = null

}
