/*
 * Plain subtitle entry without SerializedName, so Gson would match its property names as they
 * stand.
 */
package com.plugin.subscene.modal

class Subscene {
    var title: String = ""
    var language: String = ""
    var owner: String = ""
    var link: String = ""
    var desc: String = ""
}
