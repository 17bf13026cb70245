/*
 * Mutable holder with no Gson mapping: a list of strings plus string-keyed lists of subtitle
 * entries.
 */
package com.plugin.subscene.modal

class SubsceneList {
    var listCountry: MutableList<String> = mutableListOf()
    var subMap: MutableMap<String, List<Subscene>> = mutableMapOf()
}
