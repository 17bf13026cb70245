/*
 * Holds a lock flag with a url and a msg, which are false and empty by default.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class Locked {
    @JsonKey("lock") var lock: Boolean = false
    @JsonKey("url") var url: String = ""
    @JsonKey("msg") var msg: String = ""
}
