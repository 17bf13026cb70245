/*
 * Sorts a list of Filmography entries into a map from category to Title lists. The map starts from
 * listCategory, which seeds a fixed set of category keys with fresh empty lists. list keeps every
 * title, and listSummery keeps at most five per category. Both then drop every category whose list
 * is still empty, so callers only see categories that have titles.
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FilmographyData {
    /**
     * This stays null when the key is absent. Both grouping methods treat null the same as an
     * empty list and return an empty map.
     */
    @SerializedName("filmography")
    private List<Filmography> filmographys;

    /**
     * Kotlin's mapOf with several pairs builds a LinkedHashMap, so the keys iterate in the order
     * listed here, and categories added later come after them. A new map and new lists are built
     * on each call, so results from separate calls never share lists.
     */
    private final Map<String, List<Title>> listCategory() {
        return MapsKt.mapOf(new Pair("actor", new ArrayList()), new Pair("actress", new ArrayList()), new Pair("director", new ArrayList()), new Pair("writer", new ArrayList()), new Pair("cast", new ArrayList()), new Pair("producer", new ArrayList()), new Pair("composer", new ArrayList()), new Pair("cinematographer", new ArrayList()), new Pair("editor", new ArrayList()), new Pair("casting_director", new ArrayList()), new Pair("production_designer", new ArrayList()), new Pair("art_director", new ArrayList()), new Pair("set_decorator", new ArrayList()), new Pair("costume_designer", new ArrayList()), new Pair("make_up_department", new ArrayList()), new Pair("production_manager", new ArrayList()), new Pair("assistant_director", new ArrayList()), new Pair("art_department", new ArrayList()), new Pair("sound_department", new ArrayList()), new Pair("special_effects", new ArrayList()), new Pair("visual_effects", new ArrayList()), new Pair("stunts", new ArrayList()), new Pair("camera_department", new ArrayList()), new Pair("animation_department", new ArrayList()), new Pair("casting_department", new ArrayList()), new Pair("costume_department", new ArrayList()), new Pair("editorial_department", new ArrayList()), new Pair("electrical_department", new ArrayList()), new Pair("location_management", new ArrayList()), new Pair("music_department", new ArrayList()), new Pair("production_department", new ArrayList()), new Pair("script_department", new ArrayList()), new Pair("transportation_department", new ArrayList()), new Pair("miscellaneous", new ArrayList()), new Pair("assistant", new ArrayList()), new Pair("executive", new ArrayList()), new Pair("legal", new ArrayList()), new Pair("manager", new ArrayList()), new Pair("publicist", new ArrayList()), new Pair("soundtrack", new ArrayList()), new Pair("talent_agent", new ArrayList()), new Pair("thanks", new ArrayList()), new Pair("self", new ArrayList()), new Pair("archive_footage", new ArrayList()), new Pair("unknown", new ArrayList()));
    }

    /**
     * Returns every convertible entry grouped by category. Entries with a null category, or whose
     * imdbTitle is null, are skipped.
     */
    public final Map<String, List<Title>> list() {
        Map<String, List<Title>> category = listCategory();
        Collection collection = this.filmographys;
        if (!(collection == null || collection.isEmpty())) {
            Iterable filmographyItems = this.filmographys;
            if (filmographyItems != null) {
                for (Object element : filmographyItems) {
                    Filmography filmography = (Filmography) element;
                    String category1 = filmography.getCategory();
                    if (category1 != null) {
                        Title title = filmography.imdbTitle();
                        if (title != null) {
                            // A category missing from the seeded keys gets a new list appended to
                            // the map. For example, an entry with category "host" ends up as its
                            // own key after the predefined ones.
                            if (category.containsKey(category1)) {
                                List<Title> list = category.get(category1);
                                if (list != null) {
                                    list.add(title);
                                }
                            } else {
                                category.put(category1, new ArrayList());
                                List<Title> list2 = category.get(category1);
                                if (list2 != null) {
                                    list2.add(title);
                                }
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        // Removes each entry whose list is empty, so seeded categories that no entry used do not
        // appear in the result.
        CollectionsKt.removeAll(category.entrySet(), FilmographyData::listEntryIsEmpty);
        return category;
    }

    /**
     * Every value in the map is a list created in this class, so the cast to Collection holds for
     * each entry.
     */
    private static final boolean listEntryIsEmpty(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        return ((Collection) it.getValue()).isEmpty();
    }

    /**
     * Works like list but keeps at most five titles per category, in input order.
     */
    public final Map<String, List<Title>> listSummery() {
        Map<String, List<Title>> movie = listCategory();
        Collection collection = this.filmographys;
        if (!(collection == null || collection.isEmpty())) {
            Iterable filmographyItems = this.filmographys;
            if (filmographyItems != null) {
                for (Object element : filmographyItems) {
                    Filmography filmography = (Filmography) element;
                    String category = filmography.getCategory();
                    if (category != null) {
                        // at most five titles per category in the summary
                        List<Title> existing = movie.get(category);
                        // The cap is checked before imdbTitle runs, so entries that convert to
                        // null never use up a slot. For example, with seven valid "actor" entries,
                        // the first five are added and the sixth and seventh are skipped because
                        // the list size is already 5. For an unseeded category, existing is null,
                        // so the first entry is accepted.
                        if (!(existing != null && existing.size() >= 5)) {
                            Title title = filmography.imdbTitle();
                            if (title != null) {
                                if (movie.containsKey(category)) {
                                    List<Title> list = movie.get(category);
                                    if (list != null) {
                                        list.add(title);
                                    }
                                } else {
                                    movie.put(category, new ArrayList());
                                    List<Title> list2 = movie.get(category);
                                    if (list2 != null) {
                                        list2.add(title);
                                    }
                                }
                            } else {
                                continue;
                            }
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        // Same pruning as in list: categories that got no title are removed before returning.
        CollectionsKt.removeAll(movie.entrySet(), FilmographyData::listSummeryEntryIsEmpty);
        return movie;
    }

    private static final boolean listSummeryEntryIsEmpty(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        return ((Collection) it.getValue()).isEmpty();
    }

    public final List<Filmography> getFilmographys() {
        return this.filmographys;
    }

    public final void setFilmographys(List<Filmography> filmographys) {
        this.filmographys = filmographys;
    }
}
