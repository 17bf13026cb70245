/*
 * Gson-mapped gallery whose images list starts empty until Gson fills it.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ResourceGallery {
    @b_2("images")
    var images: List<ImageGallery> = ArrayList()
}
