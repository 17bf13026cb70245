/*
 * A plain title and description pair with no JSON key annotations.
 */
package com.lanlevik.androidstreaming.movies.modal.main

class MovieInfo {
    var title: String = ""
    var desc: String = ""
}
