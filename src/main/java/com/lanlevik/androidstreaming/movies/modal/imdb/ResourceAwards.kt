/*
 * Gson-mapped awards resource; the awards list is null when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ResourceAwards {

    @b_2("awards")
    var awards: List<Award>? = null

}
