package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class Filmography {

    @b_2("id")
    var filmographyId:String?=null

    @b_2("title")
    var filmographyTitle:String?=null

    @b_2("titleType")
    var filmographyTitleType:String?=null

    @b_2("year")
    var filmographyYear:Int=0

    @b_2("image")
    var filmographyImage:Image?=null

    @b_2("category")
    var category:String?=null

    @b_2("status")
    var status:String?=null

    /**
     * Builds a Title from this entry, or null when there is no id to key it by or no title.
     */
    fun imdbTitle():Title?{
        if (filmographyId==null || filmographyTitle==null)
            return null

        val title=Title()
        // keep only the bare title id, without the "/title/" path and slashes
        title.id=filmographyId!!.replace("/title/","").replace("/","")
        title.image=filmographyImage
        // Both the id and the title are checked for null above.
        title.title=filmographyTitle!!
        title.titleType=filmographyTitleType
        title.year=filmographyYear
        return title

    }
}
