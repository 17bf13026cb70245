/*
 * Holds six strings that Gson reads from JSON: one under the key api and five whose keys name
 * title queries, all starting as "". The values are stored and returned unchanged, and nothing
 * here sends them anywhere or combines them.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
/**
 * The implicit no-argument constructor lets Gson run the "" initializers first, so keys missing
 * from the payload read back as "" rather than null.
 */
public final class ImdbGraphql {

    /**
     * Kept apart from the five query strings. getApi() returns only this value, and no getter
     * joins it with a query.
     */
    @SerializedName("api")
    private String api = "";
    @SerializedName("title_redux_overview_query")
    private String titleReduxOverviewQuery = "";
    /**
     * Field names differ from their keys in case and wording, for example titleBoxOfficeSummary
     * for title_boxoffice_summary and titleTopCastAndCrew for title_topcast_and_crew. Only the
     * annotation strings decide what Gson reads.
     */
    @SerializedName("title_boxoffice_summary")
    private String titleBoxOfficeSummary = "";
    @SerializedName("title_topcast_and_crew")
    private String titleTopCastAndCrew = "";
    @SerializedName("title_parentsguide_summary_query")
    private String titleParentsGuideSummaryQuery = "";
    @SerializedName("title_plots_query")
    private String titlePlotsQuery = "";

    /**
     * The getters hand back the stored reference, so a JSON null in the payload comes back here as
     * null.
     */
    public final String getApi() {
        return this.api;
    }

    public final String getTitleBoxOfficeSummary() {
        return this.titleBoxOfficeSummary;
    }

    public final String getTitleParentsGuideSummaryQuery() {
        return this.titleParentsGuideSummaryQuery;
    }

    public final String getTitlePlotsQuery() {
        return this.titlePlotsQuery;
    }

    public final String getTitleReduxOverviewQuery() {
        return this.titleReduxOverviewQuery;
    }

    public final String getTitleTopCastAndCrew() {
        return this.titleTopCastAndCrew;
    }

    /**
     * Every setter runs its argument through Intrinsics.checkNotNullParameter before assignment. The string is not otherwise
     * checked, so an empty or malformed query is kept as given.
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
}
