/*
 * Plain mutable holder of a uid, a link, its headers, a user agent, allowed hosts and a blockUrl
 * flag that starts true.
 */
package com.plugin.cloudflare.modal

class CloudflareData {
    var uid = ""
    var link = ""
    var headers = mutableMapOf<String, String>()
    var userAgent = ""
    var allowHost = mutableListOf<String>()
    var blockUrl = true
}
