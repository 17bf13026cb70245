/*
 * Gson model whose fields start empty, so an entry without listUrl or headers gives empty
 * collections. Both collections are mutable, so they can be filled in place.
 */
package com.lanlevik.services.gdrive.model

import com.google.gson.annotations.SerializedName

/**
 * A Drive file a MovieHD source points at: its id and the headers its requests need, and once the
 * Drive resolver has run, the playable URLs found for it (listUrl).
 */
class DriveData {
    @SerializedName("driveId")
    var driveId = ""

    @SerializedName("headers")
    var headers: MutableMap<String, String> = mutableMapOf()

    @SerializedName("listUrl")
    var listUrl: MutableList<String> = mutableListOf()
}
