/*
 * Gson wrapper; its resource key holds the soundtrack list.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class SoundtrackData {

    @b_2("resource")
    var resource: SoundtrackResource? = null

}
