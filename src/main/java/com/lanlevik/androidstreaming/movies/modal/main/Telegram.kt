/*
 * Holds a class name and three Telegram addresses read from JSON keys; each stays null when its
 * key is missing.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class Telegram {
    @JsonKey("class_name")
    var className: String? = null

    @JsonKey("url_channel")
    var urlChannel: String? = null

    @JsonKey("url_discussion")
    var urlDiscussion: String? = null

    @JsonKey("url_request")
    var urlRequest: String? = null
}
