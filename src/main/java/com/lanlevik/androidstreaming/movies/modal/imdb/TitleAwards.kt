/*
 * Gson wrapper; its resource key holds the awards data.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleAwards {

    @b_2("resource")
    var resource: ResourceAwards? = null

}
