/*
 * Supplies fixed subtitle styles and checks styles against fixed values, for both the player's
 * TrackTextStyle and the platform CaptioningManager.CaptionStyle. The getters build a new object
 * on each call, and the checks only read their argument.
 */
package com.lanlevik.androidstreaming.movies.modal.player

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.accessibility.CaptioningManager
import androidx.annotation.RequiresApi
import subtitle.SubtitleStyle
import texttrack.TrackTextStyle

class DefaultTextTrackStyle {
    /**
     * A new object is returned on each call, so callers may change it freely; fields not set in
     * the apply block keep the values TrackTextStyle's constructor gives them.
     */
    fun getDefault() : TrackTextStyle {
        val style = TrackTextStyle()
        style.apply {
            backgroundColor = 255
            edgeColor = Color.BLACK
            setEdgeType(1)
            fontScale = 0.75f
            foregroundColor = Color.WHITE

        }
        return style
    }
    /**
     * Gives true only if every listed field equals its constant, for example a null font family,
     * scale 1.0f and -1 for generic family, font style and window type; one difference gives
     * false.
     */
    fun isDefault(textTrackStyle: TrackTextStyle) : Boolean {
        return textTrackStyle.fontFamily               == null &&
                textTrackStyle.backgroundColor              == Color.BLACK &&
                textTrackStyle.edgeColor              == Color.BLACK &&
                textTrackStyle.edgeType              == 0 &&
                textTrackStyle.fontGenericFamily              == -1 &&
                textTrackStyle.fontScale       == 1.0f &&
                textTrackStyle.fontStyle        == -1 &&
                textTrackStyle.foregroundColor   == Color.WHITE &&
                textTrackStyle.windowColor == 0 &&
                textTrackStyle.windowCornerRadius == 0 &&
                textTrackStyle.windowType        == -1
    }

    /**
     * Lint requires callers to run on API 19 or higher; the values are passed by position in the
     * order the inner comment lists.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun getCaptionStyleDefault(): SubtitleStyle {
        // foreground, background, window, edge type, edge color, typeface
        return SubtitleStyle(
            Color.WHITE,
            255,
            255,
            1,
            Color.BLACK,
            null
        )
    }

    @SuppressLint("NewApi")
    fun isCaptionStyleDefault(captionStyle: CaptioningManager.CaptionStyle): Boolean {
        // The window color is compared only on API 21 and up, where CaptionStyle.windowColor
        // exists, which is also why the NewApi check is suppressed; older devices are judged on
        // the other five fields.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return captionStyle.backgroundColor == Color.BLACK &&
                    captionStyle.edgeColor == Color.BLACK &&
                    captionStyle.edgeType == 0 &&
                    captionStyle.foregroundColor == Color.WHITE &&
                    captionStyle.typeface == null &&
                    captionStyle.windowColor == 225
        }
        return captionStyle.backgroundColor == Color.BLACK &&
                captionStyle.edgeColor == Color.BLACK &&
                captionStyle.edgeType == 0 &&
                captionStyle.foregroundColor == Color.WHITE &&
                captionStyle.typeface == null
    }
}
