/*
 * Gson-mapped description of one plugin source: a url with host and uid, content type, POST body,
 * headers, a script and an optional decipher. Strings default to empty and typeScript to 2 when
 * the keys are missing.
 */
package com.plugin.modal

import com.lanlevik.androidstreaming.movies.model.chd.DeCipher
import com.google.gson.annotations.SerializedName as b_2

class PluginSource {
    @b_2("decipher")
    var decipher: DeCipher? = null

    @b_2("uid")
    var uid: String = ""

    @b_2("host")
    var host: String = ""

    @b_2("url")
    var url: String = ""

    @b_2("content_type")
    var contentType: String = ""

    @b_2("script")
    var script: String = ""

    @b_2("post_body")
    var postBody: String = ""

    @b_2("headers")
    var headers: MutableMap<String, String> = mutableMapOf()

    @b_2("type_script")
    var typeScript: Int = 2
}
