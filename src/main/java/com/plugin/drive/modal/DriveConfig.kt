/*
 * Gson-mapped settings for file, API, stream and embed requests. It holds two URLs that must be
 * set, one header map per kind of request, switches for embed and download, and a redirect limit.
 */
package com.plugin.drive.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DriveConfig{
    @JsonKey("file_url")
    lateinit var fileUrl: String

    @JsonKey("host")
    lateinit var host: String

    @JsonKey("header_file_url")
    var headerFileUrl: MutableMap<String, String> = mutableMapOf()

    @JsonKey("header_apis")
    var headerApis: MutableMap<String, String> = mutableMapOf()

    @JsonKey("header_stream")
    var headerStream: MutableMap<String, String> = mutableMapOf()

    @JsonKey("embed_url")
    var embedUrl = ""

    @JsonKey("header_embed")
    var headerEmbed: MutableMap<String, String> = mutableMapOf()

    @JsonKey("use_embed")
    var useEmbed = true

    @JsonKey("use_download")
    var useDownload = true

    /**
     * Keeps the value 5 when the JSON has no max_redirect_download key.
     */
    @JsonKey("max_redirect_download")
    var maxRedirectDownload = 5
}
