/*
 * Maps one JSON record, with a title, year, poster, description and two key/value info lists, onto
 * fields through Gson's SerializedName. Every field has a default, so a key missing from the JSON
 * keeps that default.
 */
package com.peldevex.chdsvr.modal

import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as JsonKey

class ChdSvrData {
    @JsonKey("uid")
    var uid: String = ""

    @JsonKey("type")
    var type: String = ""

    /**
     * The JSON key chd_svr_data becomes chdsvrdata here and also in ChdSvrStream.
     */
    @JsonKey("chd_svr_data")
    var chdsvrdata: String = ""

    @JsonKey("title")
    var title: String = ""

    @JsonKey("year")
    var year: Int = 0

    @JsonKey("poster")
    var poster: String = ""

    @JsonKey("description")
    var description: String = ""

    @JsonKey("is_html_desc")
    var ishtmlDesc: Boolean = false

    @JsonKey("imdb_id")
    var imdbId: String = ""

    @JsonKey("find_imdb")
    var findImdbBtn: Boolean = false

    @JsonKey("find_subscene")
    var findSubsceneBtn: Boolean = false

    /**
     * Both lists start empty rather than null. An explicit JSON null would still replace them.
     */
    @JsonKey("main_info")
    var mainInfo: List<KeyValue> = arrayListOf()

    @JsonKey("more_info")
    var moreInfo: List<KeyValue> = arrayListOf()

    // Not serialized; a random display color picked per instance
    var color: Int = ColorPicker.getRandomColor().toInt()

}
