/*
 * Gson-mapped title record that imdbSimpleData() turns into an ImdbSimpleData display model. It
 * cleans the title id and appends the year to the title. It then adds rows labelled Rating,
 * Release and Genres, in that order, each only when it has data, and builds a fixed 240x355 image
 * URL. Building the image writes the source url and size into static fields of SharedCallbacks
 * before ImageUrlBuilder.build() runs, so that state is shared across calls and holds the values
 * of the last title processed.
 */
package com.lanlevik.services.imdb.model;

import androidx.appcompat.widget.SharedHelpers;
import androidx.lifecycle.SharedCallbacks;

import collections.ListUtils;

import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.google.gson.annotations.SerializedName;

import app.image.ImageUrlBuilder;

import java.util.List;

import text.StringUtils;

public final class ImdbSimpleTitle {

    @SerializedName("genres")
    private List<String> genres;

    @SerializedName("ratings")
    private Ratings ratings;

    /**
     * The JSON may carry releaseDate or the lowercase releasedate; both are kept, and
     * imdbSimpleData() prefers releasedate when it is non-empty.
     */
    @SerializedName("releaseDate")
    private String releaseDate;

    @SerializedName("releasedate")
    private String releasedate;

    @SerializedName("title")
    private Title title;

    public final List<String> getGenres() {
        return this.genres;
    }

    public final Ratings getRatings() {
        return this.ratings;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getReleasedate() {
        return this.releasedate;
    }

    public final Title getTitle() {
        return this.title;
    }

    /**
     * Returns null when title or its id is null; otherwise the result has an id and title, with
     * description rows and an image only for the data present.
     */
    public final ImdbSimpleData imdbSimpleData() {
        Title title = this.title;
        if ((title != null ? title.getId() : null) == null) {
            return null;
        }
        Title currentTitle = this.title;
        ImdbSimpleData imdbSimpleData = null;
        if (currentTitle != null) {
            ImdbSimpleData data = new ImdbSimpleData();
            String id = currentTitle.getId();
            // Removes "/title/" and then "/" from the id via StringUtils.replace, so a path-style
            // id becomes the bare id.
            data.setId(StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", ""));
            String titleText = currentTitle.getTitle();
            // A year of 0 or less leaves the title as is; the title "Heat" with year 1995 becomes
            // "Heat (1995)".
            if (currentTitle.getYear() > 0) {
                titleText = SharedHelpers.stringBuilder(titleText, " (").append(currentTitle.getYear()).append(')').toString();
            }
            data.setTitle(titleText);
            Ratings ratings = this.ratings;
            // A rating of exactly 0.0 counts as missing and adds no row; 7.5 is written as "7.5"
            // by String.valueOf.
            if (ratings != null && ratings.getRating() != 0.0f) {
                List<KeyValue> desc = data.getDesc();
                KeyValue ratingValue = SharedHelpers.emptyRow("Rating");
                ratingValue.setValue(String.valueOf(ratings.getRating()));
                desc.add(ratingValue);
            }
            String release;
            String str = this.releasedate;
            // Falls back to releaseDate when releasedate is null or empty; with releasedate "" and
            // releaseDate "2001", the row shows "2001".
            if (str == null || str.length() == 0) {
                release = this.releaseDate;
            } else {
                release = this.releasedate;
            }
            // Only null is skipped here, so an empty releaseDate still adds a Release row with an
            // empty value.
            if (release != null) {
                List<KeyValue> desc2 = data.getDesc();
                KeyValue releaseValue = new KeyValue();
                releaseValue.setKey("Release");
                releaseValue.setValue(release);
                desc2.add(releaseValue);
            }
            List<String> list = this.genres;
            if (list != null && !list.isEmpty()) {
                List<KeyValue> desc3 = data.getDesc();
                KeyValue genresValue = SharedHelpers.emptyRow("Genres");
                List<String> genreList = this.genres;
                // Joins the genre names with ", " as the separator; the remaining arguments are
                // passed as they stand.
                genresValue.setValue(ListUtils.joinToString(genreList, ", ", null, null, null, 62));
                desc3.add(genresValue);
            }
            Image image = currentTitle.getImage();
            if (image != null) {
                String url = image.getUrl();
                // An image without a usable url leaves the default empty image string in place.
                if (url != null && url.length() > 0) {
                    int width = currentTitle.getImage().getWidth();
                    int height = currentTitle.getImage().getHeight();
                    // source image and its size, then build the 240x355 image URL
                    SharedCallbacks.sourceImageUrl = url;
                    SharedCallbacks.sourceImageWidth = width;
                    SharedCallbacks.sourceImageHeight = height;
                    ImageUrlBuilder builder = new ImageUrlBuilder();
                    builder.setSize(240, 355);
                    data.setImage(builder.build());
                }
            }
            imdbSimpleData = data;
        }
        return imdbSimpleData;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    /**
     * setRating and setRatings both write the same ratings field.
     */
    public final void setRating(Ratings ratings) {
        this.ratings = ratings;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public final void setTitle(Title title) {
        this.title = title;
    }
}
