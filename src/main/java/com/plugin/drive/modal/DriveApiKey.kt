/*
 * Gson-mapped API key record with an expiry number and a uid that keeps the default googledev when
 * the JSON omits it.
 */
package com.plugin.drive.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DriveApiKey {
    @JsonKey("api_key_expired")
    var expired: Long = 0

    @JsonKey("uid")
    var uid = "googledev"

    @JsonKey("api_key")
    var apiKey = ""
}
