/*
 * Gson fills these request strings and headers from the JSON keys named in each annotation;
 * reading a lateinit field whose key was absent throws.
 */
package com.peldevex.fenlavik.modal

import com.google.gson.annotations.SerializedName as b_2

class FenlavikConfig {
    @b_2("get_latest_movies")
    lateinit var getLatestMovies:String
    @b_2("get_movie_by_genre_id")
    lateinit var getMovieByGenreId:String
    @b_2("get_single_details")
    lateinit var getSingleDetails:String
    @b_2("get_all_genre")
    lateinit var getAllGenre:String
    @b_2("headers")
    var headers = mutableMapOf<String,String>()
    @b_2("get_search")
    lateinit var getSearch:String
}
