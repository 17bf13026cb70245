/*
 * Gson-mapped root of one title in a GraphQL response, holding nested objects for money figures,
 * credits, episodes, plot, ratings, dates, runtime, genres and type. Each field maps one JSON key
 * and stays null when the response leaves it out, so callers must null-check every getter before
 * reaching into the nested types. The class has no logic of its own; derived values such as the
 * formatted release date come from the nested objects, for example GraphqlReleaseDate.date().
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GraphqlTitle {

    /**
     * budget, domesticGross and worldwideGross all share the GraphqlMoney type and differ only in
     * the JSON key they come from.
     */
    @SerializedName("budget")
    private GraphqlMoney budget;

    @SerializedName("certificate")
    private GraphqlCertificate certificate;

    @SerializedName("credits")
    private GraphqlCredits credits;

    @SerializedName("domesticGross")
    private GraphqlMoney domesticGross;

    /**
     * Null unless the response includes an episodes object.
     */
    @SerializedName("episodes")
    private GraphqlEpisodes episodes;

    /**
     * A plain string id that is null when the key is absent, unlike IdRelease, whose id starts
     * empty.
     */
    @SerializedName("id")
    private String id;

    /**
     * Read from the primaryImage key even though the field and getter are named image; the
     * annotation, not the field name, fixes the JSON key.
     */
    @SerializedName("primaryImage")
    private Image image;

    @SerializedName("metacritic")
    private GraphqlMetacritic metacritic;

    @SerializedName("openingWeekend")
    private GraphqlOpeningWeekend openingWeekend;

    /**
     * originalTitleText and titleText both use GraphqlTitleText, whose isOriginalTitle flag starts
     * true when that key is missing.
     */
    @SerializedName("originalTitleText")
    private GraphqlTitleText originalTitleText;

    @SerializedName("parentsGuide")
    private GraphqlParentsGuide parentsGuide;

    /**
     * plot holds a single plot object, while plots below holds a list of edges; the response may
     * fill either one, both or neither.
     */
    @SerializedName("plot")
    private GraphqlPlot plot;

    @SerializedName("plots")
    private GraphqlPlots plots;

    /**
     * A list of credit groups, each tagged by its __typename; it is null rather than empty when
     * the key is absent.
     */
    @SerializedName("principalCredits")
    private List<GraphqlPrincipalCredit> principalCredits;

    @SerializedName("productionStatus")
    private GraphqlProductionStatus productionStatus;

    /**
     * Null when absent; only once the object exists do its rating and vote count default to zero.
     */
    @SerializedName("ratingsSummary")
    private GraphqlRatingsSummary ratingsSummary;

    /**
     * releaseDate carries day, month, year and country, while releaseYear carries only the year,
     * so a response may fill either one.
     */
    @SerializedName("releaseDate")
    private GraphqlReleaseDate releaseDate;

    @SerializedName("releaseYear")
    private GraphqlReleaseYear releaseYear;

    /**
     * Runtime arrives in seconds, and any conversion to minutes or hours is left to callers.
     */
    @SerializedName("runtime")
    private GraphqlRuntime runtime;

    @SerializedName("titleGenres")
    private GraphqlGenres titleGenres;

    @SerializedName("titleText")
    private GraphqlTitleText titleText;

    /**
     * Carries the flags that tell series, episodes and titles that can have episodes apart.
     */
    @SerializedName("titleType")
    private GraphqlTitleType titleType;

    @SerializedName("worldwideGross")
    private GraphqlMoney worldwideGross;

    public final GraphqlMoney getBudget() {
        return this.budget;
    }

    public final GraphqlCertificate getCertificate() {
        return this.certificate;
    }

    public final GraphqlCredits getCredits() {
        return this.credits;
    }

    public final GraphqlMoney getDomesticGross() {
        return this.domesticGross;
    }

    public final GraphqlEpisodes getEpisodes() {
        return this.episodes;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the object read from primaryImage.
     */
    public final Image getImage() {
        return this.image;
    }

    public final GraphqlMetacritic getMetacritic() {
        return this.metacritic;
    }

    public final GraphqlOpeningWeekend getOpeningWeekend() {
        return this.openingWeekend;
    }

    public final GraphqlTitleText getOriginalTitleText() {
        return this.originalTitleText;
    }

    public final GraphqlParentsGuide getParentsGuide() {
        return this.parentsGuide;
    }

    public final GraphqlPlot getPlot() {
        return this.plot;
    }

    public final GraphqlPlots getPlots() {
        return this.plots;
    }

    public final List<GraphqlPrincipalCredit> getPrincipalCredits() {
        return this.principalCredits;
    }

    public final GraphqlProductionStatus getProductionStatus() {
        return this.productionStatus;
    }

    public final GraphqlRatingsSummary getRatingsSummary() {
        return this.ratingsSummary;
    }

    public final GraphqlReleaseDate getReleaseDate() {
        return this.releaseDate;
    }

    public final GraphqlReleaseYear getReleaseYear() {
        return this.releaseYear;
    }

    public final GraphqlRuntime getRuntime() {
        return this.runtime;
    }

    public final GraphqlGenres getTitleGenres() {
        return this.titleGenres;
    }

    public final GraphqlTitleText getTitleText() {
        return this.titleText;
    }

    public final GraphqlTitleType getTitleType() {
        return this.titleType;
    }

    public final GraphqlMoney getWorldwideGross() {
        return this.worldwideGross;
    }

    /**
     * The setters overwrite the field as given, including with null, and do no validation.
     */
    public final void setBudget(GraphqlMoney budget) {
        this.budget = budget;
    }

    public final void setCertificate(GraphqlCertificate certificate) {
        this.certificate = certificate;
    }

    public final void setCredits(GraphqlCredits credits) {
        this.credits = credits;
    }

    public final void setDomesticGross(GraphqlMoney domesticGross) {
        this.domesticGross = domesticGross;
    }

    public final void setEpisodes(GraphqlEpisodes episodes) {
        this.episodes = episodes;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setMetacritic(GraphqlMetacritic metacritic) {
        this.metacritic = metacritic;
    }

    public final void setOpeningWeekend(GraphqlOpeningWeekend openingWeekend) {
        this.openingWeekend = openingWeekend;
    }

    public final void setOriginalTitleText(GraphqlTitleText originalTitleText) {
        this.originalTitleText = originalTitleText;
    }

    public final void setParentsGuide(GraphqlParentsGuide parentsGuide) {
        this.parentsGuide = parentsGuide;
    }

    public final void setPlot(GraphqlPlot plot) {
        this.plot = plot;
    }

    public final void setPlots(GraphqlPlots plots) {
        this.plots = plots;
    }

    public final void setPrincipalCredits(List<GraphqlPrincipalCredit> principalCredits) {
        this.principalCredits = principalCredits;
    }

    public final void setProductionStatus(GraphqlProductionStatus productionStatus) {
        this.productionStatus = productionStatus;
    }

    public final void setRatingsSummary(GraphqlRatingsSummary ratingsSummary) {
        this.ratingsSummary = ratingsSummary;
    }

    public final void setReleaseDate(GraphqlReleaseDate releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setReleaseYear(GraphqlReleaseYear releaseYear) {
        this.releaseYear = releaseYear;
    }

    public final void setRuntime(GraphqlRuntime runtime) {
        this.runtime = runtime;
    }

    public final void setTitleGenres(GraphqlGenres titleGenres) {
        this.titleGenres = titleGenres;
    }

    public final void setTitleText(GraphqlTitleText titleText) {
        this.titleText = titleText;
    }

    public final void setTitleType(GraphqlTitleType titleType) {
        this.titleType = titleType;
    }

    public final void setWorldwideGross(GraphqlMoney worldwideGross) {
        this.worldwideGross = worldwideGross;
    }
}
