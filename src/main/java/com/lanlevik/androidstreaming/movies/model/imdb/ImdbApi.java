/*
 * Holds seventeen string values that Gson copies from a JSON object, each under the key in its
 * @SerializedName annotation and each starting as "". The class only stores them: the getters
 * return the stored string and the setters replace it. Gson fills the fields by reflection, so a
 * JSON null lands in a field directly, while a missing key keeps the "" default.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
/**
 * The class has no explicit constructor, so Gson uses the implicit no-argument one. The field
 * initializers below run before any JSON value is applied.
 */
public final class ImdbApi {

    /**
     * A payload that leaves out this key leaves "" here, so callers looking for a value should
     * test isEmpty() rather than null. The same holds for every field below.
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
     * The keys title_persisted_metadata and title_nonpersisted_metadata feed two separate fields.
     * Swapping the annotation strings would exchange their values without any error.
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
    /**
     * Keys that share a prefix, with and without the _artis suffix, map to distinct fields. So
     * promote_hero and promote_hero_artis, trailer_movies and trailer_artis, and gallery_movies
     * and gallery_artis are read independently.
     */
    @SerializedName("promote_hero_artis")
    private String promoteHeroArtis = "";
    @SerializedName("trailer_movies")
    private String trailerMovies = "";
    @SerializedName("trailer_artis")
    private String trailerArtis = "";
    /**
     * Gson matches keys exactly and case-sensitively. A payload that sends galleryMovies in camel
     * case would leave this field at "" and raise no error.
     */
    @SerializedName("gallery_movies")
    private String galleryMovies = "";
    @SerializedName("gallery_artis")
    private String galleryArtis = "";
    @SerializedName("cast")
    private String cast = "";
    /**
     * This field is a single String like the others, not a collection, and nothing here splits it
     * into parts.
     */
    @SerializedName("name_list")
    private String nameList = "";

    /**
     * The getters return the field as stored, with no fallback. After a JSON null they return null
     * even though the field starts as "".
     */
    public final String getBoxOffice() {
        return this.boxOffice;
    }

    public final String getCast() {
        return this.cast;
    }

    public final String getComingSoon() {
        return this.comingSoon;
    }

    public final String getGalleryArtis() {
        return this.galleryArtis;
    }

    public final String getGalleryMovies() {
        return this.galleryMovies;
    }

    public final String getInTheaters() {
        return this.inTheaters;
    }

    public final String getMostPopular() {
        return this.mostPopular;
    }

    public final String getNameList() {
        return this.nameList;
    }

    public final String getPromoteHero() {
        return this.promoteHero;
    }

    public final String getPromoteHeroArtis() {
        return this.promoteHeroArtis;
    }

    public final String getSearchMovie() {
        return this.searchMovie;
    }

    public final String getSoundTrack() {
        return this.soundTrack;
    }

    public final String getTemplateCombiner() {
        return this.templateCombiner;
    }

    public final String getTitleNonpersistedMetadata() {
        return this.titleNonpersistedMetadata;
    }

    public final String getTitlePersistedMetadata() {
        return this.titlePersistedMetadata;
    }

    public final String getTrailerArtis() {
        return this.trailerArtis;
    }

    public final String getTrailerMovies() {
        return this.trailerMovies;
    }

    /**
     * The setters run the argument through Intrinsics.checkNotNullParameter before storing it. The value is kept unchanged
     * otherwise, with no trimming and no format check.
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
}
