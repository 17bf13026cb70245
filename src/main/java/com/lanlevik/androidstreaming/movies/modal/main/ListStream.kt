/*
 * Groups Stream entries into direct, dash and hls lists. Each list starts empty, and
 * DataStream.hasStream checks these lists to decide whether any stream exists.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class ListStream {
    @JsonKey("direct") var direct: MutableList<Stream> = mutableListOf()
    @JsonKey("dash") var dash: MutableList<Stream> = mutableListOf()
    @JsonKey("hls") var hls: MutableList<Stream> = mutableListOf()
}
