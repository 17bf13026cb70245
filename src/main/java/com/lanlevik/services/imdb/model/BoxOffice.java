/*
 * Gson model holding the chart list; the getter hands out the stored list itself, so edits to it
 * change the model.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The box-office chart. The list starts empty, so a response without it reads as no titles.
 */
public final class BoxOffice {
    /**
     * An explicit JSON null still overwrites the empty default.
     */
    @SerializedName("boxOfficeTitles")
    private List<BoxOfficeTitles> boxOfficeTitles = new ArrayList<>();

    public final List<BoxOfficeTitles> getBoxOfficeTitles() {
        return this.boxOfficeTitles;
    }

    public final void setBoxOfficeTitles(List<BoxOfficeTitles> boxOfficeTitles) {
        this.boxOfficeTitles = boxOfficeTitles;
    }
}
