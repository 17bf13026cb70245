/*
 * Groups a filmography response by credit category. Gson fills filmographys from the "filmography"
 * key, and list() turns each usable entry into a Title through Filmography.imdbTitle() and files
 * it under its category string. Only categories that received at least one title are returned.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class FilmographyData {

    @b_2("filmography")
    var filmographys:List<Filmography>?=null

    /**
     * Returns category to titles in insertion order, because mutableMapOf keeps keys in the order
     * they were added: the preset categories come first, then new ones as they are met. For
     * example, entries actor A, director B, actor C, foo D give actor [A, C], director [B], foo
     * [D].
     */
    fun list():Map<String,List<Title>>{
        // The preset keys fix the order of known categories; a preset category with no data still
        // gets an empty list here and is dropped before returning.
        val map= mutableMapOf(
            "actor" to mutableListOf<Title>(),
            "actress" to mutableListOf<Title>(),
            "director" to mutableListOf<Title>(),
            "writer" to mutableListOf<Title>(),
            "cast" to mutableListOf<Title>(),

            "producer" to mutableListOf<Title>(),
            "composer" to mutableListOf<Title>(),
            "cinematographer" to mutableListOf<Title>(),
            "editor" to mutableListOf<Title>(),
            "casting_director" to mutableListOf<Title>(),
            "production_designer" to mutableListOf<Title>(),
            "art_director" to mutableListOf<Title>(),
            "set_decorator" to mutableListOf<Title>(),
            "costume_designer" to mutableListOf<Title>(),
            "make_up_department" to mutableListOf<Title>(),
            "production_manager" to mutableListOf<Title>(),
            "assistant_director" to mutableListOf<Title>(),
            "art_department" to mutableListOf<Title>(),
            "sound_department" to mutableListOf<Title>(),
            "special_effects" to mutableListOf<Title>(),
            "visual_effects" to mutableListOf<Title>(),
            "stunts" to mutableListOf<Title>(),

            "camera_department" to mutableListOf<Title>(),
            "animation_department" to mutableListOf<Title>(),
            "casting_department" to mutableListOf<Title>(),
            "costume_department" to mutableListOf<Title>(),
            "editorial_department" to mutableListOf<Title>(),
            "electrical_department" to mutableListOf<Title>(),
            "location_management" to mutableListOf<Title>(),
            "music_department" to mutableListOf<Title>(),
            "production_department" to mutableListOf<Title>(),
            "script_department" to mutableListOf<Title>(),
            "transportation_department" to mutableListOf<Title>(),
            "miscellaneous" to mutableListOf<Title>(),

            "assistant" to mutableListOf<Title>(),
            "executive" to mutableListOf<Title>(),
            "legal" to mutableListOf<Title>(),
            "manager" to mutableListOf<Title>(),
            "publicist" to mutableListOf<Title>(),
            "soundtrack" to mutableListOf<Title>(),
            "talent_agent" to mutableListOf<Title>(),
            "thanks" to mutableListOf<Title>(),

            "self" to mutableListOf<Title>(),
            "archive_footage" to mutableListOf<Title>(),
            "unknown" to mutableListOf<Title>(),
        )

        // When filmographys is null or empty, every list stays empty, so the method returns an
        // empty map.
        if (!filmographys.isNullOrEmpty()){
            this.filmographys?.forEach { item->
                val category=item.category ?: return@forEach
                val title=item.imdbTitle() ?: return@forEach
                // Titles are added in the same order as their entries appear in filmographys.
                if (map.containsKey(category)){
                    map[category]?.add(title)
                }
                else{
                    // A category that is not among the preset keys gets a new list, placed after
                    // the preset ones in the map's order.
                    map[category] = mutableListOf()
                    map[category]?.add(title)
                }
            }
        }

        // drop categories that ended up without any title
        map.entries.removeAll { it.value.isNullOrEmpty() }
        return map
    }
}
