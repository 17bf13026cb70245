/*
 * Maps expired as a Long plus auth and uid strings from JSON, with zero and empty defaults.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class GoogleAuth {
    @JsonKey("expired") var expired: Long = 0
    @JsonKey("auth") var auth: String  = ""
    @JsonKey("uid") var uid: String  = ""
}
