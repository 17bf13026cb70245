/*
 * Wraps the list of MovieServer entries found under the "server_list" JSON key.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class MovieServerData {
    @JsonKey("server_list") var serverList: MutableList<MovieServer> = mutableListOf()
}
