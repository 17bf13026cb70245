package com.lanlevik.androidstreaming.movies.modal.main

import json.JsonKey

class MovieServerData {
    /**
     * Empty by default when server_list is absent.
     */
    @JsonKey("server_list") var serverList: MutableList<MovieServer> = mutableListOf()
}
