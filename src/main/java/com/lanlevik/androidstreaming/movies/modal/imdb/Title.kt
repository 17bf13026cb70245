/*
 * Gson-mapped title summary, the element type of search results. It carries optional series
 * context through season, episode and parentTitle, and adds a UI color.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2

class Title {
    @b_2("episode")
    var episode: Int = 0

    @b_2("id")
    var id: String? = null

    @b_2("image")
    var image: Image? = null

    @b_2("numberOfEpisodes")
    var numberOfEpisodes: Int = 0

    @b_2("parentTitle")
    var parentTitle: ParentTitle? = null

    @b_2("runningTimeInMinutes")
    var runningTimeInMinutes: Int = 0

    @b_2("season")
    var season: Int = 0

    @b_2("title")
    var title: String = ""

    @b_2("titleType")
    var titleType: String? = null

    @b_2("year")
    var year: Int = 0

    /**
     * This is not read from JSON. Every property has a default, so Gson builds the object through
     * the no-arg constructor, and this initializer then assigns each instance a ColorPicker pick.
     */
    var color: Int = ColorPicker.pickColor().toInt()
}
