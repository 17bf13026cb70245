/*
 * Gson-mapped technical specs of a title, where each spec is a nullable list of strings. map()
 * turns the specs into labeled rows for display.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class TitleTechnical {
    @b_2("soundMixes")
    var soundMixes: List<String>? = null

    @b_2("colorations")
    var colorations: List<String>? = null

    @b_2("aspectRatios")
    var aspectRatios: List<String>? = null

    @b_2("cameras")
    var cameras: List<String>? = null

    @b_2("labs")
    var labs: List<String>? = null

    @b_2("negativeFormats")
    var negativeFormats: List<String>? = null

    @b_2("processes")
    var processes: List<String>? = null

    @b_2("printedFormats")
    var printedFormats: List<String>? = null

    /**
     * Copies each non-null list under a readable label. mutableMapOf keeps insertion order, so
     * rows follow the order below. Null lists are skipped, but empty lists still produce a row.
     * For example, if only soundMixes and cameras are set, the result is Sound Mix then Camera. A
     * fresh map is built on every call.
     */
    fun map(): Map<String, List<String>> {
        val map = mutableMapOf<String, List<String>>()

        soundMixes?.let {
            map["Sound Mix"] = it
        }

        colorations?.let {
            map["Color"] = it
        }

        aspectRatios?.let {
            map["Aspect Ratio"] = it
        }

        cameras?.let {
            map["Camera"] = it
        }

        labs?.let {
            map["Laboratory"] = it
        }

        negativeFormats?.let {
            map["Negative Format"] = it
        }

        processes?.let {
            map["Cinematographic Process"] = it
        }

        printedFormats?.let {
            map["Printed Film Format"] = it
        }

        return map
    }

}
