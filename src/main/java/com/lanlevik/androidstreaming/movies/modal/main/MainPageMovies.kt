/*
 * Represents one main-page entry read from JSON and converts it into a ChdSvrData through
 * chdSvrData.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.peldevex.chdsvr.modal.ChdSvrData
import com.google.gson.annotations.SerializedName as JsonKey

class MainPageMovies {
    @JsonKey("uid") var uid: String = ""
    @JsonKey("type") var type: String = ""
    @JsonKey("chd_svr_data") var chdsvrdata: String? = null
    @JsonKey("year") var year: Int = 0
    @JsonKey("title") var title: String = ""
    @JsonKey("poster") var poster: String? = null
    @JsonKey("imdb") var imdb: String? = null
    @JsonKey("vid") var vid: Int = 0
    /**
     * This field has no JsonKey, so Gson matches it by the name "color"; when that key is missing,
     * the value from ColorPicker.pickColor set at construction stays.
     */
    var color: Int = ColorPicker.pickColor().toInt()
    /**
     * Always copies uid, type, title and year. It copies chdsvrdata, poster and imdb only when
     * they are non-null, with imdb going into imdbId, so otherwise the new ChdSvrData keeps its
     * own values for them. Color is not carried over.
     */
    fun chdSvrData() : ChdSvrData {
        val data = ChdSvrData()
        data.uid = uid
        data.type = type
        if (chdsvrdata != null) data.chdsvrdata = chdsvrdata!!
        data.title = title
        data.year = year
        if (poster != null) data.poster = poster!!
        if (imdb != null) data.imdbId = imdb!!
        return data
    }
}
