/*
 * Holds one page of ChdSvrData items and its JSON next value.
 */
package com.peldevex.chdsvr.modal

import com.google.gson.annotations.SerializedName as JsonKey

class ChdSvrDataList {
    @JsonKey("next")
    var next: Int = 0

    @JsonKey("data")
    var list: List<ChdSvrData> = arrayListOf()
}
