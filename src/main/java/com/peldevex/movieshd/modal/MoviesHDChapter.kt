/*
 * Gson model for one chapter, with an id and a title, as shown through ChapterAdapter.
 */
package com.peldevex.movieshd.modal

import com.google.gson.annotations.SerializedName as JsonKey

class MoviesHDChapter {
    @JsonKey("id")
    var id: Int = 0

    @JsonKey("title")
    var title: String = ""
}
