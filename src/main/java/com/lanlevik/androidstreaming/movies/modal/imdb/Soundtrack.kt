/*
 * Gson-mapped soundtrack entry; name and comment are both nullable strings.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Soundtrack {

    @b_2("comment")
    var comment: String? = null

    @b_2("name")
    var name: String? = null

}
