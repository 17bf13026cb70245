/*
 * Holds a single key and value string pair read from JSON, both empty by default.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class KeyValue {
    @JsonKey("key") var key: String = ""
    @JsonKey("value") var value: String = ""
}
