/*
 * Gson-mapped settings holding a single list of host names, read from list_host.
 */
package com.plugin.cloudflare.modal

import com.google.gson.annotations.SerializedName as JsonKey

class CloudflareConfig {
    @JsonKey("list_host")
    var listHost: MutableList<String> = mutableListOf()
}
