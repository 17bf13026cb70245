/*
 * Holds the URL, body, method and header map of one request.
 */
package com.lanlevik.androidstreaming.movies.modal.services

class RequestHeader {
    var url: String?        = null
    var body: String?       = null
    var method: String?     = null
    var header              = mutableMapOf<String, String>()
}
