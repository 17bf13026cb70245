/*
 * Maps a uid, host and path, five numbered script strings and a config string from JSON. Every
 * field defaults to empty text, so a missing key leaves an empty string.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class PluginScript {
    @JsonKey("uid") var uid: String = ""
    @JsonKey("host") var host: String = ""
    @JsonKey("path") var path: String = ""
    @JsonKey("script1") var script1: String = ""
    @JsonKey("script2") var script2: String = ""
    @JsonKey("script3") var script3: String = ""
    @JsonKey("script4") var script4: String = ""
    @JsonKey("script5") var script5: String = ""
    @JsonKey("config") var config: String = ""
}
