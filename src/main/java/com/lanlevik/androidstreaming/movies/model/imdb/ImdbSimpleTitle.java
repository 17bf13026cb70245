/*
 * Maps a title result with genres, ratings, release date and a nested Title, and converts it into
 * an ImdbSimpleData through imdbSimpleData. The conversion reshapes the id and adds the year to
 * the title. It then adds description rows for rating, release and genres in that order, and sets
 * the image only when a non-empty url exists. It returns null when the nested title or its id is
 * missing.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import ac.j_2;

import com.lanlevik.androidstreaming.movies.model.main.KeyValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kb.m_2;

import v2.e_2;

import com.google.gson.annotations.SerializedName;

import y3.u;

public final class ImdbSimpleTitle {
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("ratings")
    private Ratings ratings;
    @SerializedName("releasedate")
    private String releasedate;
    @SerializedName("title")
    private Title title;

    public final ImdbSimpleData imdbSimpleData() {
        Title mainTitle;
        Title currentTitle = this.title;
        String nonEmptyUrl = null;
        // Returns null when the nested title or its id is absent; mainTitle is assigned only after
        // the id check passes, so it is non-null below.
        if ((currentTitle != null ? currentTitle.getId() : null) == null || (mainTitle = this.title) == null) {
            return null;
        }
        ImdbSimpleData imdbSimpleData = new ImdbSimpleData();
        String id = mainTitle.getId();
        Intrinsics.checkNotNull(id);
        imdbSimpleData.setId(j_2.u0(j_2.u0(id, "/title/", ""), "/", ""));
        String displayTitle = mainTitle.getTitle();
        // Only a positive year changes the display title; a year of 0 or less keeps the plain
        // title.
        if (mainTitle.getYear() > 0) {
            StringBuilder titleBuilder = android.support.v4.media.a_2.c(displayTitle, " (");
            titleBuilder.append(mainTitle.getYear());
            titleBuilder.append(')');
            displayTitle = titleBuilder.toString();
        }
        imdbSimpleData.setTitle(displayTitle);
        Ratings ratings = this.ratings;
        // A rating of exactly 0.0 counts as missing and adds no row; a rating of 7.5 adds Rating
        // with the value "7.5" through String.valueOf.
        if (ratings != null && (ratings.getRating() == 0.0f ? 1 : 0) == 0) {
            List<KeyValue> desc = imdbSimpleData.getDesc();
            KeyValue keyValue = new KeyValue();
            keyValue.setKey("Rating");
            keyValue.setValue(String.valueOf(ratings.getRating()));
            desc.add(keyValue);
        }
        String releaseDate = this.releasedate;
        // Any non-null release date is added unchanged, even an empty string.
        if (releaseDate != null) {
            List<KeyValue> desc2 = imdbSimpleData.getDesc();
            KeyValue keyValue2 = new KeyValue();
            keyValue2.setKey("Release");
            keyValue2.setValue(releaseDate);
            desc2.add(keyValue2);
        }
        List<String> genres = this.genres;
        // Genres add a row only when the list is non-null and has at least one entry.
        if ((genres == null || genres.isEmpty() ? 1 : 0) == 0) {
            List<KeyValue> desc3 = imdbSimpleData.getDesc();
            KeyValue keyValue3 = new KeyValue();
            keyValue3.setKey("Genres");
            List<String> genreList = this.genres;
            Intrinsics.checkNotNull(genreList);
            keyValue3.setValue(m_2.T(genreList, ", ", null, null, null, 62));
            desc3.add(keyValue3);
        }
        Image image = mainTitle.getImage();
        String url = image != null ? image.getUrl() : null;
        // A null or empty url leaves the image as the empty string that ImdbSimpleData starts
        // with.
        if (url != null) {
            if (url.length() > 0) {
                nonEmptyUrl = url;
            }
            if (nonEmptyUrl != null) {
                Image image2 = mainTitle.getImage();
                Intrinsics.checkNotNull(image2);
                int width = image2.getWidth();
                Image image3 = mainTitle.getImage();
                Intrinsics.checkNotNull(image3);
                int height = image3.getHeight();
                // These static fields on e_2 are written on every call that reaches this point and
                // keep their values after the method returns. They are set before the u object is
                // created and b() is called.
                e_2.e = url;
                e_2.d = width;
                e_2.c = height;
                u urlBuilder = new u();
                urlBuilder.a(240, 355);
                imdbSimpleData.setImage(urlBuilder.b());
            }
        }
        // The desc rows appear in the order Rating, Release, Genres, and each one appears only
        // when its check above passed.
        return imdbSimpleData;
    }

    public final List<String> getGenres() {
        return this.genres;
    }

    public final Ratings getRatings() {
        return this.ratings;
    }

    public final String getReleasedate() {
        return this.releasedate;
    }

    public final Title getTitle() {
        return this.title;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public final void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public final void setTitle(Title title) {
        this.title = title;
    }
}
