/*
 * Holds a genre list read from JSON and offers listGenres to reduce it to plain genre names.
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GraphqlGenres {
    /**
     * This starts as an empty list, and the setter rejects null. As a result, listGenres can
     * iterate without a null check.
     */
    @SerializedName("genres")
    private List<GraphqlGenre> genres = new ArrayList<>();

    public final List<GraphqlGenre> getGenres() {
        return this.genres;
    }

    public final void setGenres(List<GraphqlGenre> genres) {
        Intrinsics.checkNotNullParameter(genres, "<set-?>");
        this.genres = genres;
    }

    /**
     * Keeps the text of each genre in order and skips null texts. For example, texts "Drama", null
     * and "Crime" give ["Drama", "Crime"].
     */
    public final List<String> listGenres() {
        List<String> genre = new ArrayList<>();
        Iterator<GraphqlGenre> it = this.genres.iterator();
        while (it.hasNext()) {
            String text = it.next().getText();
            if (text != null) {
                genre.add(text);
            }
        }
        return genre;
    }

}
