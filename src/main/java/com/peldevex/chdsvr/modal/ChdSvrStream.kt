/*
 * Maps one JSON stream record, sharing uid, type and chdsvrdata with ChdSvrData and adding an id,
 * season and episode.
 */
package com.peldevex.chdsvr.modal

import com.google.gson.annotations.SerializedName as JsonKey

class ChdSvrStream {
    @JsonKey("id")
    var id: Int = 0

    @JsonKey("uid")
    var uid: String = ""

    @JsonKey("type")
    var type: String = ""

    @JsonKey("chd_svr_data")
    var chdsvrdata: String = ""

    @JsonKey("title")
    var title: String = ""

    /**
     * Stays 0 when the key is absent.
     */
    @JsonKey("season")
    var season: Int = 0

    @JsonKey("episode")
    var episode: Int = 0

}
