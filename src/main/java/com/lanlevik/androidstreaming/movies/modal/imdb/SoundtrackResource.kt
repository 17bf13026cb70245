/*
 * Gson-mapped list of soundtracks, null when the key is missing.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class SoundtrackResource {

    @b_2("soundtracks")
    var soundtracks: List<Soundtrack>? = null

}
