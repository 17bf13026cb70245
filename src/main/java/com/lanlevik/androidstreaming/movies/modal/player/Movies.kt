/*
 * Describes one playable item for the player: where to fetch it, its MIME type, request and DRM
 * headers, subtitle URLs, DRM identifiers and display details such as title and poster.
 */
package com.lanlevik.androidstreaming.movies.modal.player

import com.lanlevik.androidstreaming.movies.model.player.SubtitleURL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

class Movies {
    var title: String      = ""
    var url: String        = ""
    var mimeType: String        = "video/mp4"
    var lisenceUrl: String?     = null
    /**
     * LinkedHashMap keeps the headers in the order they were added.
     */
    var headers: MutableMap<String, String>                 = LinkedHashMap()
    var listSubtitleURL: MutableList<SubtitleURL>         = ArrayList()
    var uuid: UUID?             = null
    var uid: String?            = null
    var drmHeaders: MutableMap<String, String>              = LinkedHashMap()
    var packageName: String     = "com.example.androidstreaming.movies"
    var canCast: Boolean        = false
    var poster: String?         = null
    var userAgent: String?         = null
}
