/*
 * Holds a person's biographical details as Gson reads them from JSON, keyed by the names in the
 * b_2 annotations. Dates and places stay as raw strings, and the lists stay null when their keys
 * are absent.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.lanlevik.androidstreaming.movies.utility.ColorPicker
import com.google.gson.annotations.SerializedName as b_2
import com.lanlevik.services.imdb.model.Image
import com.lanlevik.services.imdb.model.MiniBio
import com.lanlevik.services.imdb.model.Spouse

class Biography {

    @b_2("akas")
    var akas: MutableList<String>? = null
    @b_2("birthDate")
    var birthDate: String? = null
    @b_2("birthPlace")
    var birthPlace: String? = null
    @b_2("deathCause")
    var deathCause: String? = null
    @b_2("deathDate")
    var deathDate: String? = null
    @b_2("deathPlace")
    var deathPlace: String? = null
    @b_2("gender")
    var gender: String? = null
    /**
     * Defaults to 0f rather than null, so a missing height cannot be told apart from an explicit
     * zero.
     */
    @b_2("heightCentimeters")
    var heightCentimeters = 0f
    @b_2("id")
    var id: String? = null
    @b_2("image")
    var image: Image? = null
    @b_2("miniBios")
    var miniBios: MutableList<MiniBio>? = null
    @b_2("name")
    var name: String? = null
    @b_2("nicknames")
    var nicknames: MutableList<String>? = null
    @b_2("realName")
    var realName: String? = null
    @b_2("spouses")
    var spouses: MutableList<Spouse>? = null
    @b_2("trademarks")
    var trademarks: MutableList<String>? = null

    /**
     * Picked at random on construction, like Artist.color, but kept as the type
     * ColorPicker.randomColor() returns, without the toInt() conversion.
     */
    var color = ColorPicker.randomColor()
}
