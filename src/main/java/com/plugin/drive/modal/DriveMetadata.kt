/*
 * Gson-mapped video width, height and duration in milliseconds, each zero when the JSON lacks it.
 */
package com.plugin.drive.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DriveMetadata{
    @JsonKey("width")
    var width = 0

    @JsonKey("height")
    var height = 0

    @JsonKey("durationMillis")
    var durationMillis = 0L
}
