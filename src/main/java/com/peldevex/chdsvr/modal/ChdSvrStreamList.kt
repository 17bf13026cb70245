/*
 * Holds one page of ChdSvrStream records and its JSON next value.
 */
package com.peldevex.chdsvr.modal

import com.google.gson.annotations.SerializedName as JsonKey

class ChdSvrStreamList {
    @JsonKey("next")
    var next: Int = 0

    @JsonKey("data")
    var list: List<ChdSvrStream> = arrayListOf()
}
