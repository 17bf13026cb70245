/*
 * Holds a remote configuration parsed from JSON by Gson, with each property bound to its
 * snake_case key through the aliased SerializedName annotation. Because the class has a
 * no-argument constructor, any key missing from the JSON keeps its default below.
 */
package com.peldevex.onebox.modal

import com.lanlevik.androidstreaming.movies.modal.main.DeCipher
import com.lanlevik.androidstreaming.movies.modal.main.KeyValue
import com.google.gson.annotations.SerializedName as JsonKey

class OneBoxConfig {
    @JsonKey("api")
    var api = ""

    @JsonKey("decipher_post")
    var decipherPost = DeCipher()

    @JsonKey("decipher_stream")
    var decipherStream = DeCipher()

    /**
     * Defaults to true, so this is the one flag that is on when its key is missing.
     */
    @JsonKey("use_system_config")
    var useSystemConfig = true

    @JsonKey("deviceid")
    var deviceid = ""

    @JsonKey("devicename")
    var devicename = ""

    @JsonKey("ua")
    var ua = ""

    @JsonKey("post_main")
    var postMain = ""

    @JsonKey("post_search")
    var postSearch = ""

    @JsonKey("post_detail")
    var postDetail = ""

    @JsonKey("post_stream")
    var postStream = ""

    @JsonKey("content_type")
    var contentType = ""

    @JsonKey("header")
    var header = mutableMapOf<String,String>()

    @JsonKey("genres")
    var genres = mutableListOf<KeyValue>()

}
