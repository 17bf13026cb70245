/*
 * Bundles a title's identifying details with its stream lists and subtitle URLs, and reports
 * whether any stream exists.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.lanlevik.androidstreaming.movies.model.player.SubtitleURL

class DataStream {
    var imdbId: String? = null
    var poster: String? = null
    var title: String = ""
    var year: Int = 0
    var season: Int = -1
    var episode: Int = -1
    var subscene: String? = null
    var listStream: ListStream = ListStream()
    var listSubtitleURL: MutableList<SubtitleURL> = mutableListOf()


    /**
     * Returns true once any of the dash, direct or hls lists is non-empty. A DataStream with only
     * subtitle URLs still gives false.
     */
    fun hasStream(): Boolean {
        if (listStream.dash.isNotEmpty()) return true
        if (listStream.direct.isNotEmpty()) return true
        if (listStream.hls.isNotEmpty()) return true
        return false
    }
}
