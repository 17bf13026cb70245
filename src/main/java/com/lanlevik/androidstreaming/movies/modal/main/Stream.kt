/*
 * Describes one playable stream, mapped from JSON keys through Gson's SerializedName, and turns it
 * into a player Movies object. getMovies copies the title, address, headers, subtitles, DRM data
 * and cast flag. The size, duration, quality and share/download flags stay behind. mimeType picks
 * the media type in a fixed order of preference, and getMovies relies on it instead of reading the
 * raw field.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.lanlevik.androidstreaming.movies.modal.player.Movies
import com.lanlevik.androidstreaming.movies.model.player.SubtitleURL
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.UUID

class Stream {
    @JsonKey("title")
    var title: String = ""

    @JsonKey("movies_title")
    var moviesTitle: String? = null

    @JsonKey("url")
    var url: String = ""

    @JsonKey("quality")
    var quality: Int = 0

    @JsonKey("drm_headers")
    var drmHeaders: MutableMap<String, String> = mutableMapOf()

    @JsonKey("lisence_url")
    var lisenceUrl: String? = null

    @JsonKey("uuid")
    var uuid: UUID? = null

    @JsonKey("headers")
    var headers: MutableMap<String, String> = mutableMapOf()

    @JsonKey("driveId")
    var driveId: String? = null

    @JsonKey("uid")
    var uid: String? = null

    @JsonKey("res")
    var res: Int = 0

    /**
     * Has no JsonKey annotation, so Gson matches it by the field name "size".
     */
    var size: Long = 0

    @JsonKey("content_type")
    var contentType: String? = null

    @JsonKey("duration")
    var duration: Long = 0

    @JsonKey("user_agent")
    var userAgent: String? = null

    /**
     * Defaults to 1 when the JSON has no stream_type key.
     */
    @JsonKey("stream_type")
    var streamType: Int = 1

    @JsonKey("list_subtitle_url")
    var listSubtitleURL: MutableList<SubtitleURL> = mutableListOf()

    @JsonKey("poster")
    var poster: String? = null

    @JsonKey("can_share")
    var canShare: Boolean = false

    @JsonKey("can_cast")
    var canCast: Boolean = false

    @JsonKey("can_download")
    var canDownload: Boolean = false

    @JsonKey("mime_type")
    var mimeType: String? = null

    @JsonKey("need_checking")
    var needChecking: Boolean = true

    fun getMovies(): Movies {
        return Movies().apply {
            // Inside apply, the bare title is the Movies object's own title. A null moviesTitle
            // therefore leaves whatever title the new Movies already had, not this stream's title.
            title = this@Stream.moviesTitle ?: title
            url = this@Stream.url
            // Calls the method, not the field, so the fallback order below applies.
            mimeType = this@Stream.mimeType()
            headers = this@Stream.headers
            userAgent = this@Stream.userAgent
            uid = this@Stream.uid
            listSubtitleURL = this@Stream.listSubtitleURL
            poster = this@Stream.poster
            lisenceUrl = this@Stream.lisenceUrl
            uuid = this@Stream.uuid
            drmHeaders = this@Stream.drmHeaders
            canCast = this@Stream.canCast
        }
    }

    fun mimeType(): String {
        // Empty counts the same as null here. For example, if mimeType is "" and contentType is
        // "application/x-mpegURL", the content type is returned. If both are null, the result is
        // "video/mp4".
        return when {
            !mimeType.isNullOrEmpty() -> mimeType!!
            !contentType.isNullOrEmpty() -> contentType!!
            else -> "video/mp4"
        }
    }
}
