/*
 * Collects the sections of a title's detail page as Gson reads them from one JSON object, one
 * field per top-level key such as "title_overview_details" or "top_crew". Each section is a nested
 * model or a list of models. No field is derived from another, and the class has no logic beyond
 * getters and setters. A section missing from the JSON stays null, so check each getter before
 * using its result; the setters accept null as well.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MoviesInfo {
    @SerializedName("title_overview_details")
    private Details details;
    /**
     * Reads "list_more_like_this_skeleton" as plain strings, not title models. The field name
     * differs from the key, so renaming the field is harmless, but changing the annotation value
     * makes Gson leave it null.
     */
    @SerializedName("list_more_like_this_skeleton")
    private List<String> movieRelates;
    @SerializedName("title_synopses")
    private List<Synopsis> synopses;
    /**
     * This field and titleAwardsSummary share the TitleAwards type but read different keys,
     * "title_awards" and "title_awards_summary". Either one can be present without the other.
     */
    @SerializedName("title_awards")
    private TitleAwards titleAwards;
    @SerializedName("title_awards_summary")
    private TitleAwards titleAwardsSummary;
    @SerializedName("title_box_office")
    private BoxOfficeTitle titleBoxOffice;
    @SerializedName("title_filming_locations")
    private TitleFilmingLocations titleFilmingLocations;
    @SerializedName("title_parental_guide")
    private TitleParentalGuide titleParentalGuide;
    @SerializedName("title_plots")
    private TitlePlots titlePlots;
    /**
     * Read as a list in the order of the JSON array, not as a single object.
     */
    @SerializedName("title_production_status")
    private List<ProductionStatus> titleProductionStatus;
    @SerializedName("title_releases")
    private List<TitleRelease> titleReleases;
    @SerializedName("title_reviews")
    private TitleReviews titleReviews;
    /**
     * The key is spelled "title_sound_tracks", unlike "title_soundtracks_teasers" below. Keep each
     * spelling exactly as it is, or Gson silently leaves the field null.
     */
    @SerializedName("title_sound_tracks")
    private TitleSoundtrack titleSoundtracks;
    /**
     * Teasers are a flat list of Soundtrack items, kept apart from the TitleSoundtrack object
     * above.
     */
    @SerializedName("title_soundtracks_teasers")
    private List<Soundtrack> titleSoundtracksTeasers;
    @SerializedName("title_technical")
    private TitleTechnical titleTechnical;
    @SerializedName("title_versions")
    private TitleVersions titleVersions;
    /**
     * Like movieRelates, this holds strings rather than full cast models.
     */
    @SerializedName("top_cast_skeleton")
    private List<String> topCastSkeleton;
    @SerializedName("top_crew")
    private TopCrew topCrew;

    /**
     * The getters return the stored references themselves, so a returned list is the same object
     * this instance holds.
     */
    public final Details getDetails() {
        return this.details;
    }

    public final List<String> getMovieRelates() {
        return this.movieRelates;
    }

    public final List<Synopsis> getSynopses() {
        return this.synopses;
    }

    public final TitleAwards getTitleAwards() {
        return this.titleAwards;
    }

    public final TitleAwards getTitleAwardsSummary() {
        return this.titleAwardsSummary;
    }

    public final BoxOfficeTitle getTitleBoxOffice() {
        return this.titleBoxOffice;
    }

    public final TitleFilmingLocations getTitleFilmingLocations() {
        return this.titleFilmingLocations;
    }

    public final TitleParentalGuide getTitleParentalGuide() {
        return this.titleParentalGuide;
    }

    public final TitlePlots getTitlePlots() {
        return this.titlePlots;
    }

    public final List<ProductionStatus> getTitleProductionStatus() {
        return this.titleProductionStatus;
    }

    public final List<TitleRelease> getTitleReleases() {
        return this.titleReleases;
    }

    public final TitleReviews getTitleReviews() {
        return this.titleReviews;
    }

    public final TitleSoundtrack getTitleSoundtracks() {
        return this.titleSoundtracks;
    }

    public final List<Soundtrack> getTitleSoundtracksTeasers() {
        return this.titleSoundtracksTeasers;
    }

    public final TitleTechnical getTitleTechnical() {
        return this.titleTechnical;
    }

    public final TitleVersions getTitleVersions() {
        return this.titleVersions;
    }

    public final List<String> getTopCastSkeleton() {
        return this.topCastSkeleton;
    }

    public final TopCrew getTopCrew() {
        return this.topCrew;
    }

    /**
     * The setters store the given reference without copying it and accept null.
     */
    public final void setDetails(Details details) {
        this.details = details;
    }

    public final void setMovieRelates(List<String> movieRelates) {
        this.movieRelates = movieRelates;
    }

    public final void setSynopses(List<Synopsis> synopses) {
        this.synopses = synopses;
    }

    public final void setTitleAwards(TitleAwards titleAwards) {
        this.titleAwards = titleAwards;
    }

    public final void setTitleAwardsSummary(TitleAwards titleAwardsSummary) {
        this.titleAwardsSummary = titleAwardsSummary;
    }

    public final void setTitleBoxOffice(BoxOfficeTitle titleBoxOffice) {
        this.titleBoxOffice = titleBoxOffice;
    }

    public final void setTitleFilmingLocations(TitleFilmingLocations titleFilmingLocations) {
        this.titleFilmingLocations = titleFilmingLocations;
    }

    public final void setTitleParentalGuide(TitleParentalGuide titleParentalGuide) {
        this.titleParentalGuide = titleParentalGuide;
    }

    public final void setTitlePlots(TitlePlots titlePlots) {
        this.titlePlots = titlePlots;
    }

    public final void setTitleProductionStatus(List<ProductionStatus> titleProductionStatus) {
        this.titleProductionStatus = titleProductionStatus;
    }

    public final void setTitleReleases(List<TitleRelease> titleReleases) {
        this.titleReleases = titleReleases;
    }

    public final void setTitleReviews(TitleReviews titleReviews) {
        this.titleReviews = titleReviews;
    }

    public final void setTitleSoundtracks(TitleSoundtrack titleSoundtracks) {
        this.titleSoundtracks = titleSoundtracks;
    }

    public final void setTitleSoundtracksTeasers(List<Soundtrack> titleSoundtracksTeasers) {
        this.titleSoundtracksTeasers = titleSoundtracksTeasers;
    }

    public final void setTitleTechnical(TitleTechnical titleTechnical) {
        this.titleTechnical = titleTechnical;
    }

    public final void setTitleVersions(TitleVersions titleVersions) {
        this.titleVersions = titleVersions;
    }

    public final void setTopCastSkeleton(List<String> topCastSkeleton) {
        this.topCastSkeleton = topCastSkeleton;
    }

    public final void setTopCrew(TopCrew topCrew) {
        this.topCrew = topCrew;
    }
}
