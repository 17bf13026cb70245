/*
 * Gson model for the movieshd server settings, which the watch screen reads from
 * ServerConfigDatabase. It holds URL and post strings for list, search, stream and detail, plus
 * headers, a content type, genre and list-type pairs, and key and iv strings. Fields with no JSON
 * value keep their defaults: empty strings, empty collections, and form-urlencoded content type.
 */
package com.peldevex.movieshd.modal

import com.lanlevik.androidstreaming.movies.modal.main.DeCipher
import com.lanlevik.androidstreaming.movies.modal.main.KeyValue
import com.google.gson.annotations.SerializedName as JsonKey

class MoviesHDConfig {
    /**
     * auth has no SerializedName, so Gson maps it by its field name.
     */
    var auth: String? = null

    @JsonKey("decipher_post")
    var decipherPost: DeCipher? = null

    @JsonKey("token_key")
    var tokenKey: String = ""

    @JsonKey("genres")
    var genres: List<KeyValue> = mutableListOf()

    @JsonKey("url_movie")
    var urlMovie: String = ""

    @JsonKey("url_tv")
    var urlTv: String = ""

    @JsonKey("post_list")
    var postList: String = ""

    @JsonKey("post_search")
    var postSearch: String = ""

    @JsonKey("url_stream")
    var urlStream: String = ""

    @JsonKey("post_stream")
    var postStream: String = ""

    @JsonKey("url_detail")
    var urlDetail: String = ""

    @JsonKey("post_detail")
    var postDetail: String = ""

    @JsonKey("headers")
    var headers: Map<String, String> = mutableMapOf()

    @JsonKey("content_type")
    var contentType: String = "application/x-www-form-urlencoded"

    @JsonKey("list_type")
    var listType: List<KeyValue> = mutableListOf()

    @JsonKey("key")
    var key: String = ""

    @JsonKey("iv")
    var iv: String = ""

    @JsonKey("player_key")
    var playerKey: String = ""

    @JsonKey("player_iv")
    var playerIv: String = ""
}
