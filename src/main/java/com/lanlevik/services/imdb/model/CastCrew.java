/*
 * Gson model of a title's credits; list() files cast and crew through add into a LinkedHashMap
 * that keeps first-seen order, then moves the JobCategory keys to the front. The fields are only
 * read, and each call builds fresh lists of the same Job objects.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
import com.lanlevik.androidstreaming.movies.model.enums.JobCategory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Full credits of a title: the cast list and the crew lists keyed by category. Either may be
 * null when its key is absent.
 */
public final class CastCrew {
    @SerializedName("cast")
    private List<Job> cast;

    @SerializedName("crew")
    private Map<String, List<Job>> crew;

    public final List<Job> getCast() {
        return this.cast;
    }

    public final Map<String, List<Job>> getCrew() {
        return this.crew;
    }

    public final void setCast(List<Job> cast) {
        this.cast = cast;
    }

    public final void setCrew(Map<String, List<Job>> crew) {
        this.crew = crew;
    }

    /**
     * Groups cast and crew by category: cast members under their own category ("actor",
     * "actress", or "cast" when they carry none), crew under the key they come in. Categories are
     * ordered as JobCategory lists them, unknown ones after in input order; only categories with
     * credits appear, so the map is empty when there are none.
     */
    public final Map<String, List<Job>> list() {
        Map<String, List<Job>> found = new LinkedHashMap<>();
        List<Job> castList = this.cast;
        if (castList != null) {
            for (Job job : castList) {
                if (job == null) {
                    continue;
                }
                String category = job.getCategory();
                if (category == null || category.isEmpty()) {
                    category = "cast";
                }
                add(found, category, job);
            }
        }
        Map<String, List<Job>> crewMap = this.crew;
        if (crewMap != null) {
            for (Map.Entry<String, List<Job>> entry : crewMap.entrySet()) {
                String category = entry.getKey();
                List<Job> jobs = entry.getValue();
                // A null key or a null list drops that whole entry; null jobs inside a list are
                // skipped one by one.
                if (category == null || jobs == null) {
                    continue;
                }
                for (Job job : jobs) {
                    if (job != null) {
                        add(found, category, job);
                    }
                }
            }
        }
        Map<String, List<Job>> ordered = new LinkedHashMap<>();
        for (JobCategory jobCategory : JobCategory.values()) {
            String key = jobCategory.name().toLowerCase(Locale.US);
            // remove, not get, so what stays in found is exactly the categories JobCategory lacks.
            List<Job> jobs = found.remove(key);
            if (jobs != null) {
                ordered.put(key, jobs);
            }
        }
        // Unknown keys keep first-met order, cast before crew: unknown "x" from the cast and "y"
        // from the crew come out x, y.
        ordered.putAll(found);
        return ordered;
    }

    /**
     * Creates the list on first use of a category, so a category in both cast and crew gets one
     * list, cast jobs first.
     */
    private static void add(Map<String, List<Job>> map, String category, Job job) {
        List<Job> jobs = map.get(category);
        if (jobs == null) {
            jobs = new ArrayList<>();
            map.put(category, jobs);
        }
        jobs.add(job);
    }
}
