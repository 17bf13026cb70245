/*
 * Gson model holding eight string values read from the keys most_popular, title_list_undeduped,
 * search_movie, template_combiner, sound_track, trailers, gallery and cast.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ImdbApi {

    @b_2("most_popular")
    var mostPopular:String = ""

    @b_2("title_list_undeduped")
    var titleListUndeduped:String = ""

    @b_2("search_movie")
    var searchMovie:String = ""

    @b_2("template_combiner")
    var templateCombiner:String = ""

    @b_2("sound_track")
    var soundTrack:String = ""

    @b_2("trailers")
    var trailers:String = ""

    @b_2("gallery")
    var gallery:String = ""

    @b_2("cast")
    var cast:String = ""

}
