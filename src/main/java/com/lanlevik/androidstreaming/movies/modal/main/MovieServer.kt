/*
 * Describes one server from JSON with uid, type, name, description and config strings. Only tvshow
 * is nullable, and it stays null when its key is missing.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class MovieServer {
    @JsonKey("uid") var uid: String = ""
    @JsonKey("type") var type: String = ""
    @JsonKey("name") var name: String = ""
    @JsonKey("description") var description: String = ""
    @JsonKey("config") var config: String = ""
    @JsonKey("tvshow") var tvshow: String? = null
}
