/*
 * Holds string settings that Gson reads from the "graphql" section of ImdbConfig, with getters and
 * null-checked setters. Each field starts as "", so an absent key reads as an empty string, not
 * null. Field names do not always mirror their keys: "title_boxoffice_summary" maps to
 * titleBoxOfficeSummary and "title_topcast_and_crew" to titleTopCastAndCrew. Search by the
 * annotation string when tracing a key.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Graphql {
    /**
     * This "api" key is unrelated to the top-level "api" key in ImdbConfig, because Gson resolves
     * keys separately at each nesting level. Here the value is a plain string, not an object.
     */
    @SerializedName("api")
    private String api = "";
    @SerializedName("title_redux_overview_query")
    private String titleReduxOverviewQuery = "";
    @SerializedName("title_boxoffice_summary")
    private String titleBoxOfficeSummary = "";
    @SerializedName("title_topcast_and_crew")
    private String titleTopCastAndCrew = "";
    @SerializedName("title_parentsguide_summary_query")
    private String titleParentsGuideSummaryQuery = "";
    @SerializedName("title_plots_query")
    private String titlePlotsQuery = "";

    /**
     * Each setter throws a NullPointerException on null through the Kotlin check, before any
     * assignment, so callers must pass "" to clear a value.
     */
    public final void setApi(String api) {
        Intrinsics.checkNotNullParameter(api, "<set-?>");
        this.api = api;
    }

    public final void setTitleBoxOfficeSummary(String titleBoxOfficeSummary) {
        Intrinsics.checkNotNullParameter(titleBoxOfficeSummary, "<set-?>");
        this.titleBoxOfficeSummary = titleBoxOfficeSummary;
    }

    public final void setTitleParentsGuideSummaryQuery(String titleParentsGuideSummaryQuery) {
        Intrinsics.checkNotNullParameter(titleParentsGuideSummaryQuery, "<set-?>");
        this.titleParentsGuideSummaryQuery = titleParentsGuideSummaryQuery;
    }

    public final void setTitlePlotsQuery(String titlePlotsQuery) {
        Intrinsics.checkNotNullParameter(titlePlotsQuery, "<set-?>");
        this.titlePlotsQuery = titlePlotsQuery;
    }

    public final void setTitleReduxOverviewQuery(String titleReduxOverviewQuery) {
        Intrinsics.checkNotNullParameter(titleReduxOverviewQuery, "<set-?>");
        this.titleReduxOverviewQuery = titleReduxOverviewQuery;
    }

    public final void setTitleTopCastAndCrew(String titleTopCastAndCrew) {
        Intrinsics.checkNotNullParameter(titleTopCastAndCrew, "<set-?>");
        this.titleTopCastAndCrew = titleTopCastAndCrew;
    }

    /**
     * Returns the stored string directly. It can be null only if Gson read an explicit JSON null,
     * since Gson sets fields without calling the setters.
     */
    public final String getApi() {
        return api;
    }

    public final String getTitleBoxOfficeSummary() {
        return titleBoxOfficeSummary;
    }

    public final String getTitleParentsGuideSummaryQuery() {
        return titleParentsGuideSummaryQuery;
    }

    public final String getTitlePlotsQuery() {
        return titlePlotsQuery;
    }

    public final String getTitleReduxOverviewQuery() {
        return titleReduxOverviewQuery;
    }

    public final String getTitleTopCastAndCrew() {
        return titleTopCastAndCrew;
    }
}
