/*
 * Gson wrapper that reads an ImdbToken from the JSON key "resource".
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ImdbSessionToken {

    @b_2("resource")
    var imdbToken:ImdbToken?=null
}
