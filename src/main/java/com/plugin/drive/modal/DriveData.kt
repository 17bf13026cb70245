/*
 * Gson-mapped pair of a driveId string and a header map, both empty by default.
 */
package com.plugin.drive.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DriveData {
    @JsonKey("driveId")
    var driveId = ""

    @JsonKey("headers")
    var headers: MutableMap<String, String> = mutableMapOf()
}
