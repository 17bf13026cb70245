/*
 * Gson wrapper that reads a ResourceGallery from the JSON key "resource".
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class FullGallery {

    @b_2("resource")
    var resourceGallery:ResourceGallery?=null
}
