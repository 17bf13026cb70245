/*
 * Gson model that collects the sections of a title detail response, one field per JSON key such as
 * title_releases, top_crew, title_synopses and title_awards. Each field is nullable and stays null
 * when its section is absent. movieRelates holds only strings from list_more_like_this_skeleton.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class MainDetail {

    @b_2("list_more_like_this_skeleton")
    var movieRelates:List<String>?=null

    @b_2("title_releases")
    var titleReleases: List<TitleRelease>?=null

    @b_2("top_crew")
    var topCrew: TopCrew?=null

    @b_2("title_technical")
    var titleTechnical: TitleTechnical?=null

    @b_2("title_synopses")
    var synopses: List<Synopsis>?=null

    @b_2("title_overview_details")
    var details: Details?=null

    @b_2("title_versions")
    var titleVersions: TitleVersions?=null

    @b_2("title_reviews")
    var titleReviews: TitleReviews?=null

    @b_2("title_filming_locations")
    var titleFilmingLocations: TitleFilmingLocations?=null

    @b_2("title_parental_guide")
    var titleParentalGuide: TitleParentalGuide?=null

    @b_2("title_awards")
    var titleAwards: TitleAwards?=null

    @b_2("title_plots")
    var titlePlots: TitlePlots?=null

    /**
     * Unlike the other fields, this one has no SerializedName, so Gson reads it from a key named
     * soundtracks.
     */
    var soundtracks:List<Soundtrack>?=null

    @b_2("title_production_status")
    var titleProductionStatus: List<ProductionStatus>?=null

}
