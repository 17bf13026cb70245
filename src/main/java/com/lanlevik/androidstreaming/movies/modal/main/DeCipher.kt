/*
 * Holds cipher settings mapped from JSON: key, iv, algo and model strings, each empty by default,
 * and three boolean flags that default to false.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class DeCipher {
    @JsonKey("use_key64") var useKey64: Boolean = false
    @JsonKey("use_iv64") var useIv64: Boolean = false
    @JsonKey("use_data64") var useData64: Boolean = false
    @JsonKey("key") var key: String = ""
    @JsonKey("iv") var iv: String = ""
    @JsonKey("algo") var algo: String = ""
    @JsonKey("model") var model: String = ""
}
