/*
 * Describes one subtitle track read from JSON and builds either a player subtitle configuration or
 * a Cast text track from it. For Cast, SubRip tracks are pointed at a local address whose path
 * holds the Base64 of the URL and ends in .vtt. Other types pass their URL unchanged, and only
 * when supportCast is set. needLocalhost reports which case applies.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import android.net.Uri
import android.util.Base64
import com.google.android.gms.cast.MediaTrack
import com.google.gson.annotations.SerializedName as JsonKey
import u.SubtitleConfigBuilder
import u4.SubtitleConfig

class SubtitleURL {
    @JsonKey("url")
    var url: String = ""

    @JsonKey("mime_type")
    var mimeType: String = "application/x-subrip"

    @JsonKey("language")
    var language: String = ""

    @JsonKey("support_cast")
    var supportCast: Boolean = false

    fun getMediaItemSubtitleConfiguration(): SubtitleConfig {
        val builder = SubtitleConfigBuilder(Uri.parse(url))
        builder.language = language
        builder.mimeType = mimeType
        return SubtitleConfig(builder, null)
    }

    fun getMediaTrack(id: Long, localhost: String): MediaTrack? {
        // The comparison is exact and case-sensitive. A SubRip track always continues; any other
        // type returns null unless supportCast is true.
        if (!supportCast && !mimeType.equals("application/x-subrip")) {
            return null
        }

        val subtitleUrl = if (mimeType.equals("application/x-subrip")) {
            // NO_WRAP keeps the Base64 on one line. Uri.encode then escapes the '+', '/' and '='
            // characters that Base64 may contain, so the whole value stays one path segment.
            val base64 = Base64.encodeToString(
                url.toByteArray(),
                Base64.NO_WRAP
            )
            // An empty or unencodable value ends up as "null" in the path
            val encoded: String? = if (base64.isEmpty()) {
                null
            } else {
                try {
                    Uri.encode(base64)
                } catch (e: Exception) {
                    null
                }
            }
            "$localhost/subtitle_url/$encoded.vtt"
        } else {
            url
        }

        return MediaTrack(
            id,
            MediaTrack.TYPE_TEXT,
            subtitleUrl,
            null,
            language,
            null,
            MediaTrack.SUBTYPE_SUBTITLES,
            null,
            null
        )
    }

    /**
     * True exactly when getMediaTrack builds a path under the local address.
     */
    fun needLocalhost(): Boolean {
        return mimeType.equals("application/x-subrip")
    }
}
