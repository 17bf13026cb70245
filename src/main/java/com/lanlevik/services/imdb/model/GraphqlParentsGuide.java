/*
 * Holds the list of parents-guide categories. There is no setter, so only Gson fills it, and it
 * stays null when "categories" is missing.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class GraphqlParentsGuide {
    @SerializedName("categories")
    private List<GraphqlParentCategory> categories;

    public final List<GraphqlParentCategory> getCategories() {
        return this.categories;
    }

}
