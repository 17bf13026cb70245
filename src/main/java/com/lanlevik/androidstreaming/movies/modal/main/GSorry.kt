package com.lanlevik.androidstreaming.movies.modal.main

import json.JsonKey

/**
 * html stays null when the key is absent, which is different from an empty string.
 */
class GSorry {
    @JsonKey("html") var html: String? = null
}
