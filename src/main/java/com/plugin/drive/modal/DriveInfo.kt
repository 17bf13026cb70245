/*
 * Gson-mapped file details with optional video metadata and nullable download links. isValid both
 * checks the record and rewrites its download host.
 */
package com.plugin.drive.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DriveInfo {
    @JsonKey("id")
    var id = ""

    @JsonKey("title")
    var title = ""

    @JsonKey("mimeType")
    var mimeType = ""

    @JsonKey("videoMediaMetadata")
    var driveMetadata: DriveMetadata? = null

    @JsonKey("downloadUrl")
    var downloadUrl: String? = null

    @JsonKey("webContentLink")
    var webContentLink: String? = null

    @JsonKey("fileSize")
    var fileSize: Long = 0

    fun isValid(): Boolean {
        return if(id.isNotEmpty() && title.isNotEmpty() && fileSize > 0){
            downloadUrl = downloadUrl?.replace("https://content.googleapis.com", "https://www.googleapis.com")
            true
        }else false
    }
}
