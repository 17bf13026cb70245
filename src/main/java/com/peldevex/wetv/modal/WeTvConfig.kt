/*
 * Gson-mapped configuration holding page entries, the endpoint group, request headers, a separate
 * stream header map and a list of video strings. Keys absent from the JSON keep the defaults shown
 * here.
 */
package com.peldevex.wetv.modal

import com.lanlevik.androidstreaming.movies.model.main.KeyValue
import com.google.gson.annotations.SerializedName as b_2

class WeTvConfig {
    @b_2("pages")
    var pages: List<KeyValue> = ArrayList()

    @b_2("apis")
    var apis : WeTvApis = WeTvApis()

    @b_2("headers")
    var headers : Map<String,String> = mutableMapOf()

    /**
     * A desktop browser string is kept when the JSON has no ua key.
     */
    @b_2("ua")
    var ua : String = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10.15; rv:90.0) Gecko/20100101 Firefox/90.0"

    @b_2("header_stream")
    var headerStream : Map<String,String> = mutableMapOf()

    @b_2("list_videos")
    var listVideos : List<String> = ArrayList()
}
