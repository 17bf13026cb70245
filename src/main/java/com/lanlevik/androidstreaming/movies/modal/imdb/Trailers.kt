/*
 * Gson wrapper whose resource key fills resourceTrailer, which is read-only outside.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Trailers {

    @b_2("resource")
    var resourceTrailer: ResourceTrailer? = null
        private set

}
