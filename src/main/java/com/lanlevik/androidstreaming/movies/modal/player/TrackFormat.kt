/*
 * Describes one selectable track by title, optional selection override, format type and renderer
 * index, the two integers holding -1 until set.
 */
package com.lanlevik.androidstreaming.movies.modal.player

import selection.TrackSelectionSettings

class TrackFormat {
    var title: String?                                  = null
    var selectionOverride: TrackSelectionSettings.Override? = null
    var formatType: Int                                 = -1
    var rendererIndex: Int                              = -1
}
