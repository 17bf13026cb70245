/*
 * Holds a remote configuration parsed from JSON: the host, the request headers, the user agent and
 * one string for each listing, search and viewing request, each empty until the JSON supplies it.
 */
package com.peldevex.valratro.modal

import com.google.gson.annotations.SerializedName as JsonKey

class ValraTroConfig {
    @JsonKey("host")
    var host = ""

    @JsonKey("headers")
    var headers = mutableMapOf<String,String>()

    @JsonKey("user_agent")
    var userAgent = ""

    @JsonKey("category_list")
    var categoryList = ""

    @JsonKey("movies_list_category")
    var moviesListCategory = ""

    @JsonKey("search_movies")
    var searchMovies = ""

    @JsonKey("view_movie")
    var viewMovie = ""

}
