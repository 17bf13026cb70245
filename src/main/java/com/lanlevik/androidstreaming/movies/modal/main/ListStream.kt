package com.lanlevik.androidstreaming.movies.modal.main

import json.JsonKey

/**
 * The three lists match the formats that DataStream.hasStream checks.
 */
class ListStream {
    @JsonKey("direct") var direct: MutableList<Stream> = mutableListOf()
    @JsonKey("dash") var dash: MutableList<Stream> = mutableListOf()
    @JsonKey("hls") var hls: MutableList<Stream> = mutableListOf()
}
