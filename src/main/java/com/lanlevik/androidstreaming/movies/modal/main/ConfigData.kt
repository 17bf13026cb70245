/*
 * Pairs a data string with an integer expired value, which default to empty and zero.
 */
package com.lanlevik.androidstreaming.movies.modal.main

class ConfigData {
    var expired: Int = 0
    var data: String = ""
}
