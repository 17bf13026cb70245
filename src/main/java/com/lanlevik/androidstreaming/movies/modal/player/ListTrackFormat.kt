/*
 * Holds lists of video, audio and text track groups from the media library, together with a list
 * of title strings for each kind.
 */
package com.lanlevik.androidstreaming.movies.modal.player

import media.MediaTrackGroup

class ListTrackFormat {
    var listVideoGroup: MutableList<MediaTrackGroup>      = ArrayList()
    var listAudioGroup: MutableList<MediaTrackGroup>      = ArrayList()
    var listTextGroup: MutableList<MediaTrackGroup>       = ArrayList()
    var listVideoTitle: MutableList<String>      = ArrayList()
    var listAudioTitle: MutableList<String>      = ArrayList()
    var listTextTitle: MutableList<String>       = ArrayList()

    /**
     * Empties only the three title lists; the group lists keep their entries.
     */
    fun clear(){
        listVideoTitle.clear()
        listAudioTitle.clear()
        listTextTitle.clear()
    }
}
