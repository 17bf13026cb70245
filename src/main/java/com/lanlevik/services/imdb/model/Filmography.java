/*
 * Holds one filmography entry mapped by Gson and turns it into a Title through imdbTitle.
 * FilmographyData reads the category of each entry to choose the group it goes in, then calls
 * imdbTitle and keeps only the non-null results.
 */
package com.lanlevik.services.imdb.model;


import com.google.gson.annotations.SerializedName;
import text.StringUtils;

public final class Filmography {
    /**
     * FilmographyData groups on this key. Entries whose category is null are skipped there and
     * never become a Title.
     */
    @SerializedName("category")
    private String category;
    @SerializedName("id")
    private String filmographyId;

    @SerializedName("image")
    private Image filmographyImage;
    @SerializedName("title")
    private String filmographyTitle;
    @SerializedName("titleType")
    private String filmographyTitleType;
    /**
     * This is a primitive int, so a missing year reaches the Title as 0.
     */
    @SerializedName("year")
    private int filmographyYear;
    @SerializedName("status")
    private String status;

    /**
     * Returns null when the id or the title is missing, so callers drop that entry. Otherwise it
     * strips "/title/" and every remaining slash from the id, e.g. "/title/tt123/" becomes "tt123".
     */
    public final Title imdbTitle() {
        String id = this.filmographyId;
        if (id != null) {
            // The Title is built before the title text is checked. An entry with an id but no
            // title text is therefore still thrown away at the return below.
            Title title = new Title();
            title.setId(StringUtils.replace(StringUtils.replace(id, "/title/", ""), "/", ""));
            title.setImage(this.filmographyImage);
            String titleText = this.filmographyTitle;
            if (titleText == null) {
                return null;
            }
            title.setTitle(titleText);
            title.setTitleType(this.filmographyTitleType);
            title.setYear(this.filmographyYear);
            title.setStatus(this.status);
            return title;
        }
        return null;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getFilmographyId() {
        return this.filmographyId;
    }

    public final Image getFilmographyImage() {
        return this.filmographyImage;
    }

    public final String getFilmographyTitle() {
        return this.filmographyTitle;
    }

    public final String getFilmographyTitleType() {
        return this.filmographyTitleType;
    }

    public final int getFilmographyYear() {
        return this.filmographyYear;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setFilmographyId(String filmographyId) {
        this.filmographyId = filmographyId;
    }

    public final void setFilmographyImage(Image filmographyImage) {
        this.filmographyImage = filmographyImage;
    }

    public final void setFilmographyTitle(String filmographyTitle) {
        this.filmographyTitle = filmographyTitle;
    }

    public final void setFilmographyTitleType(String filmographyTitleType) {
        this.filmographyTitleType = filmographyTitleType;
    }

    public final void setFilmographyYear(int filmographyYear) {
        this.filmographyYear = filmographyYear;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
