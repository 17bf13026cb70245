/*
 * Groups a person's biography, full filmography, jobs, awards and known-for titles as Gson reads
 * them from the keys named in the b_2 annotations; each field stays null when its key is absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2
import com.lanlevik.services.imdb.model.FilmographyData
import com.lanlevik.services.imdb.model.KnownFor
import com.lanlevik.services.imdb.model.TitleAwards

class Artist {

    @b_2("name_bio")
    var biography: Biography? = null
    @b_2("name_all_filmography")
    var filmographyData: FilmographyData? = null
    @b_2("name_interesting_jobs")
    var jobs: MutableList<String>? = null
    @b_2("name_awards")
    var titleAwards: TitleAwards? = null
    /**
     * Titles the person is known for, from the "name-known-for" template; null when absent.
     */
    @b_2("name_known_for")
    var knownFors: MutableList<KnownFor>? = null

    /**
     * This field has no b_2 key, and each time an Artist is constructed it gets a fresh value from
     * ColorPicker.randomColor(), converted with toInt().
     */
    var color = ColorPicker.randomColor().toInt()
}
