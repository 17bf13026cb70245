/*
 * Holds a group of string settings that Gson reads from JSON, each bound to a snake_case key by
 * @SerializedName and exposed through plain getters and setters. Every field starts as an empty
 * string, so a key missing from the JSON leaves "" rather than null. This works because Gson runs
 * the implicit no-argument constructor, which sets those defaults, before it fills fields. Setters
 * refuse null through Kotlin's runtime check, but Gson assigns fields by reflection and never
 * calls them. ImdbConfig keeps one instance under its "api" key.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Api {
    /**
     * Gson matches the annotation string exactly, not the field name, so "most_popular" binds here
     * while a JSON key "mostPopular" would be ignored. Renaming the Java field is harmless, but
     * editing the annotation breaks reading existing JSON.
     */
    @SerializedName("most_popular")
    private String mostPopular = "";
    @SerializedName("box_office")
    private String boxOffice = "";
    @SerializedName("in_theaters")
    private String inTheaters = "";
    @SerializedName("coming_soon")
    private String comingSoon = "";
    /**
     * The persisted and nonpersisted metadata entries are separate keys with separate fields, and
     * nothing in this class links or falls back between them.
     */
    @SerializedName("title_persisted_metadata")
    private String titlePersistedMetadata = "";
    @SerializedName("title_nonpersisted_metadata")
    private String titleNonpersistedMetadata = "";
    @SerializedName("search_movie")
    private String searchMovie = "";
    @SerializedName("template_combiner")
    private String templateCombiner = "";
    @SerializedName("sound_track")
    private String soundTrack = "";
    @SerializedName("promote_hero")
    private String promoteHero = "";
    @SerializedName("promote_hero_artis")
    private String promoteHeroArtis = "";
    @SerializedName("trailer_movies")
    private String trailerMovies = "";
    @SerializedName("trailer_artis")
    private String trailerArtis = "";
    @SerializedName("gallery_movies")
    private String galleryMovies = "";
    @SerializedName("gallery_artis")
    private String galleryArtis = "";
    @SerializedName("cast")
    private String cast = "";
    @SerializedName("name_list")
    private String nameList = "";

    /**
     * Every setter first calls Intrinsics.checkNotNullParameter, which throws a
     * NullPointerException on null before the assignment, so the field keeps its earlier value.
     * "<set-?>" is only the parameter label shown in that exception's message. To clear a value,
     * pass "" rather than null.
     */
    public final void setBoxOffice(String boxOffice) {
        Intrinsics.checkNotNullParameter(boxOffice, "<set-?>");
        this.boxOffice = boxOffice;
    }

    public final void setCast(String cast) {
        Intrinsics.checkNotNullParameter(cast, "<set-?>");
        this.cast = cast;
    }

    public final void setComingSoon(String comingSoon) {
        Intrinsics.checkNotNullParameter(comingSoon, "<set-?>");
        this.comingSoon = comingSoon;
    }

    public final void setGalleryArtis(String galleryArtis) {
        Intrinsics.checkNotNullParameter(galleryArtis, "<set-?>");
        this.galleryArtis = galleryArtis;
    }

    public final void setGalleryMovies(String galleryMovies) {
        Intrinsics.checkNotNullParameter(galleryMovies, "<set-?>");
        this.galleryMovies = galleryMovies;
    }

    public final void setInTheaters(String inTheaters) {
        Intrinsics.checkNotNullParameter(inTheaters, "<set-?>");
        this.inTheaters = inTheaters;
    }

    public final void setMostPopular(String mostPopular) {
        Intrinsics.checkNotNullParameter(mostPopular, "<set-?>");
        this.mostPopular = mostPopular;
    }

    public final void setNameList(String nameList) {
        Intrinsics.checkNotNullParameter(nameList, "<set-?>");
        this.nameList = nameList;
    }

    public final void setPromoteHero(String promoteHero) {
        Intrinsics.checkNotNullParameter(promoteHero, "<set-?>");
        this.promoteHero = promoteHero;
    }

    public final void setPromoteHeroArtis(String promoteHeroArtis) {
        Intrinsics.checkNotNullParameter(promoteHeroArtis, "<set-?>");
        this.promoteHeroArtis = promoteHeroArtis;
    }

    public final void setSearchMovie(String searchMovie) {
        Intrinsics.checkNotNullParameter(searchMovie, "<set-?>");
        this.searchMovie = searchMovie;
    }

    public final void setSoundTrack(String soundTrack) {
        Intrinsics.checkNotNullParameter(soundTrack, "<set-?>");
        this.soundTrack = soundTrack;
    }

    public final void setTemplateCombiner(String templateCombiner) {
        Intrinsics.checkNotNullParameter(templateCombiner, "<set-?>");
        this.templateCombiner = templateCombiner;
    }

    public final void setTitleNonpersistedMetadata(String titleNonpersistedMetadata) {
        Intrinsics.checkNotNullParameter(titleNonpersistedMetadata, "<set-?>");
        this.titleNonpersistedMetadata = titleNonpersistedMetadata;
    }

    public final void setTitlePersistedMetadata(String titlePersistedMetadata) {
        Intrinsics.checkNotNullParameter(titlePersistedMetadata, "<set-?>");
        this.titlePersistedMetadata = titlePersistedMetadata;
    }

    public final void setTrailerArtis(String trailerArtis) {
        Intrinsics.checkNotNullParameter(trailerArtis, "<set-?>");
        this.trailerArtis = trailerArtis;
    }

    public final void setTrailerMovies(String trailerMovies) {
        Intrinsics.checkNotNullParameter(trailerMovies, "<set-?>");
        this.trailerMovies = trailerMovies;
    }

    /**
     * Getters return the stored reference with no check or copy. The result is "" when neither the
     * JSON nor a setter supplied a value. It is null only if the JSON held an explicit null for
     * that key, because Gson writes non-primitive fields directly even when the value is null.
     */
    public final String getBoxOffice() {
        return boxOffice;
    }

    public final String getCast() {
        return cast;
    }

    public final String getComingSoon() {
        return comingSoon;
    }

    public final String getGalleryArtis() {
        return galleryArtis;
    }

    public final String getGalleryMovies() {
        return galleryMovies;
    }

    public final String getInTheaters() {
        return inTheaters;
    }

    public final String getMostPopular() {
        return mostPopular;
    }

    public final String getNameList() {
        return nameList;
    }

    public final String getPromoteHero() {
        return promoteHero;
    }

    public final String getPromoteHeroArtis() {
        return promoteHeroArtis;
    }

    public final String getSearchMovie() {
        return searchMovie;
    }

    public final String getSoundTrack() {
        return soundTrack;
    }

    public final String getTemplateCombiner() {
        return templateCombiner;
    }

    public final String getTitleNonpersistedMetadata() {
        return titleNonpersistedMetadata;
    }

    public final String getTitlePersistedMetadata() {
        return titlePersistedMetadata;
    }

    public final String getTrailerArtis() {
        return trailerArtis;
    }

    public final String getTrailerMovies() {
        return trailerMovies;
    }
}
