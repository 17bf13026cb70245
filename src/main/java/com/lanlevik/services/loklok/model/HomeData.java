/*
 * Gson model of a home or listing response with a name and three lists: "content" items as
 * LokContentMore, recommended sections, and search results, all starting empty. contents converts
 * the content items into LokContent objects, and listHomeSection filters the recommended sections.
 */
package com.lanlevik.services.loklok.model;

import kotlin.jvm.internal.Intrinsics;

import collections.ListUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeData {
    @SerializedName("content")
    private List<LokContentMore> contentsMore = new ArrayList();
    @SerializedName("name")
    private String name = "";
    @SerializedName("recommendItems")
    private List<HomeSection> recommendItems = new ArrayList();
    @SerializedName("searchResults")
    private List<LokContent> searchResults = new ArrayList();

    /**
     * Builds a new list by calling lokContent on each element in order, so every call produces
     * fresh LokContent objects, each with its own color. contentsMore must not be null here.
     */
    public final List<LokContent> contents() {
        List<LokContent> result = new ArrayList<>();
        for (LokContentMore lokContent : this.contentsMore) {
            result.add(lokContent.lokContent());
        }
        return result;
    }

    public final List<LokContentMore> getContentsMore() {
        return this.contentsMore;
    }

    public final String getName() {
        return this.name;
    }

    public final List<HomeSection> getRecommendItems() {
        return this.recommendItems;
    }

    public final List<LokContent> getSearchResults() {
        return this.searchResults;
    }

    // Keeps only named single-album sections with a positive id.
    public final List<HomeSection> listHomeSection() {
        List<HomeSection> sections = new ArrayList<>();
        // Walks recommendItems in order; the loop ends only through the return once the iterator
        // is exhausted.
        Iterator<HomeSection> iterator = this.recommendItems.iterator();
        while (true) {
            boolean matches = true;
            if (!iterator.hasNext()) {
                return ListUtils.toList(sections);
            }
            HomeSection homeSection = iterator.next();
            // A section is dropped when its id is 0 or negative, its name is empty, or its type is
            // not exactly "SINGLE_ALBUM". areEqual tolerates a null type, but a null name throws
            // here. Example: id 7, name "Top", type "SINGLE_ALBUM" is kept, and the same section
            // with id 0 is dropped.
            if (homeSection.getHomeSectionId() <= 0 || homeSection.getHomeSectionName().length() <= 0 || !Intrinsics.areEqual(homeSection.getHomeSectionType(), "SINGLE_ALBUM")) {
                matches = false;
            }
            if (matches) {
                sections.add(homeSection);
            }
        }
    }

    public final void setContentsMore(List<LokContentMore> contentsMore) {
        this.contentsMore = contentsMore;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRecommendItems(List<HomeSection> recommendItems) {
        this.recommendItems = recommendItems;
    }

    public final void setSearchResults(List<LokContent> searchResults) {
        this.searchResults = searchResults;
    }
}
