/*
 * Groups a person's filmography entries, read by Gson from the "filmography" key, into lists of
 * Title keyed by category string. Both list() and listSummery() start from a fresh map built by
 * listCategory(). Each then walks filmographys in order and appends each entry's imdbTitle() to
 * the list under its getCategory(). listSummery() stops adding to a category once it holds five
 * titles. Each call creates new lists, so results from separate calls share no list objects.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kb.j_2;
import kb.r_2;

import com.google.gson.annotations.SerializedName;

public final class FilmographyData {

    /**
     * Filled from the "filmography" JSON array. Both list methods treat null and empty alike and
     * add no title from it.
     */
    @SerializedName ( value = "filmography")
    private List<Filmography> filmographys;

    /**
     * Pairs 45 fixed category keys, from "actor" to "unknown", each with a newly created empty
     * list, and hands them to r_2.c0 to form the starting map. A category string must match one of
     * these keys exactly to reuse its preset list; any other category gets its own key later.
     */
    private Map<String, List<Title>> listCategory() {
        return r_2.c0(
                new Pair("actor", new ArrayList()),
                new Pair("actress", new ArrayList()),
                new Pair("director", new ArrayList()),
                new Pair("writer", new ArrayList()),
                new Pair("cast", new ArrayList()),
                new Pair("producer", new ArrayList()),
                new Pair("composer", new ArrayList()),
                new Pair("cinematographer", new ArrayList()),
                new Pair("editor", new ArrayList()),
                new Pair("casting_director", new ArrayList()),
                new Pair("production_designer", new ArrayList()),
                new Pair("art_director", new ArrayList()),
                new Pair("set_decorator", new ArrayList()),
                new Pair("costume_designer", new ArrayList()),
                new Pair("make_up_department", new ArrayList()),
                new Pair("production_manager", new ArrayList()),
                new Pair("assistant_director", new ArrayList()),
                new Pair("art_department", new ArrayList()),
                new Pair("sound_department", new ArrayList()),
                new Pair("special_effects", new ArrayList()),
                new Pair("visual_effects", new ArrayList()),
                new Pair("stunts", new ArrayList()),
                new Pair("camera_department", new ArrayList()),
                new Pair("animation_department", new ArrayList()),
                new Pair("casting_department", new ArrayList()),
                new Pair("costume_department", new ArrayList()),
                new Pair("editorial_department", new ArrayList()),
                new Pair("electrical_department", new ArrayList()),
                new Pair("location_management", new ArrayList()),
                new Pair("music_department", new ArrayList()),
                new Pair("production_department", new ArrayList()),
                new Pair("script_department", new ArrayList()),
                new Pair("transportation_department", new ArrayList()),
                new Pair("miscellaneous", new ArrayList()),
                new Pair("assistant", new ArrayList()),
                new Pair("executive", new ArrayList()),
                new Pair("legal", new ArrayList()),
                new Pair("manager", new ArrayList()),
                new Pair("publicist", new ArrayList()),
                new Pair("soundtrack", new ArrayList()),
                new Pair("talent_agent", new ArrayList()),
                new Pair("thanks", new ArrayList()),
                new Pair("self", new ArrayList()),
                new Pair("archive_footage", new ArrayList()),
                new Pair("unknown", new ArrayList())
        );
    }

    /**
     * Returns every title grouped by category. Example: entries (actor, A), (actor, B), (director,
     * C), (host, D) give actor=[A, B], director=[C] and host=[D], each list in the order the
     * entries appear. An entry whose category or imdbTitle() is null adds nothing.
     */
    public final Map<String, List<Title>> list() {
        final Map<String, List<Title>> map = listCategory();
        // A null or empty filmography skips the loop, so no list gains a title and only the preset
        // keys with empty lists remain before the predicate step.
        if (!(this.filmographys == null || this.filmographys.isEmpty())) {
            if (this.filmographys != null) {
                for (final Filmography filmo : this.filmographys) {
                    // Categories are matched exactly, so a value that differs from a preset key in
                    // case or spelling ends up under a separate key.
                    final String category = filmo.getCategory();
                    if (category != null) {
                        final Title title = filmo.imdbTitle();
                        if (title != null) {
                            if (map.containsKey(category)) {
                                List<Title> titles = map.get(category);
                                if (titles != null) {
                                    titles.add(title);
                                }
                            } else {
                                // A category outside the preset keys gets a new list on first
                                // sight; later entries with that category then take the
                                // containsKey branch above.
                                map.put(category, new ArrayList<>());
                                List<Title> titles = map.get(category);
                                if (titles != null) {
                                    titles.add(title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // drop categories without titles
        j_2.S(map.entrySet(), entry -> {
            String str = "<name for destructuring parameter 0>";
            // checkNotNullParameter throws if the entry is null; the string is only the parameter
            // name used in that error's message.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, str);
            // The predicate handed to j_2.S is true exactly for entries whose list is still empty,
            // which holds for every preset key that no filmography entry matched.
            return entry.getValue().isEmpty();
        });
        // The map returned is the same object that was passed to j_2.S, not a copy.
        return map;
    }

    /**
     * Like list(), but keeps at most the first five titles per category, in filmography order.
     * Example: seven actor entries A to G give actor=[A, B, C, D, E]; F and G are passed over
     * without imdbTitle() being called.
     */
    public final Map<String, List<Title>> listSummery() {
        final Map<String, List<Title>> map = listCategory();
        if (!(this.filmographys == null || this.filmographys.isEmpty())) {
            if (this.filmographys != null) {
                for (final Filmography filmo : this.filmographys) {
                    final String category = filmo.getCategory();
                    if (category != null) {
                        final List<Title> existTitle = map.get(category);
                        // existTitle is null for a category not yet in the map, so that category's
                        // first entry always gets through. The size check runs before imdbTitle(),
                        // so a null title takes no slot: if the third of seven actor entries has
                        // no title, the list ends as the first, second, fourth, fifth and sixth.
                        if (existTitle == null || existTitle.size() < 5) {
                            final Title title = filmo.imdbTitle();
                            if (title != null) {
                                if (map.containsKey(category)) {
                                    List<Title> titles = map.get(category);
                                    if (titles != null) {
                                        titles.add(title);
                                    }
                                } else {
                                    // New category keys are added the same way as in list(), and
                                    // the five-title cap then applies to them too.
                                    map.put(category, new ArrayList<>());
                                    List<Title> titles = map.get(category);
                                    if (titles != null) {
                                        titles.add(title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // drop categories without titles
        j_2.S(map.entrySet(), entry -> {
            String str = "<name for destructuring parameter 0>";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, str);
            // Same empty-list predicate as in list(), applied after the cap has limited each
            // category.
            return entry.getValue().isEmpty();
        });
        return map;
    }

    public final List<Filmography> getFilmographys() {
        return this.filmographys;
    }

    /**
     * Replacing the list affects only later calls to list() and listSummery(); maps already
     * returned keep their own lists.
     */
    public final void setFilmographys(final List<Filmography> filmographys) {
        this.filmographys = filmographys;
    }
}
