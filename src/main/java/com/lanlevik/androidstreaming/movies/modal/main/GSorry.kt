/*
 * Carries one nullable html string read from the "html" JSON key.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class GSorry {
    @JsonKey("html") var html: String? = null
}
