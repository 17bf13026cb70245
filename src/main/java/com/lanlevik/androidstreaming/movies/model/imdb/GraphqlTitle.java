/*
 * Gson model for the title object reached through GraphqlMain.data.title. It gathers box-office
 * money, the certificate, parents-guide categories and two credit structures. Credited people can
 * be reached two ways: credits wraps each GraphqlNode in a GraphqlEdge, while principalCredits is
 * a list of groups that hold GraphqlNode entries directly. Both lead to GraphqlNode.getJob. Every
 * field is null when its JSON key is absent.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GraphqlTitle {

    /**
     * Budget and the two grosses are GraphqlMoney, so the amount sits one level deeper than in
     * GraphqlBoxOffice: getTotal() or getTotalBudget() leads to the GraphqlTotal.
     */
    @SerializedName ( value = "budget")
    private GraphqlMoney budget;
    @SerializedName ( value = "certificate")
    private GraphqlCertificate certificate;
    @SerializedName ( value = "credits")
    private GraphqlCredits credits;
    @SerializedName ( value = "domesticGross")
    private GraphqlMoney domesticGross;
    /**
     * Opening weekend adds one more layer: its getGross() holds the GraphqlMoney.
     */
    @SerializedName ( value = "openingWeekend")
    private GraphqlOpeningWeekend openingWeekend;
    @SerializedName ( value = "parentsGuide")
    private GraphqlParentsGuide parentsGuide;
    /**
     * A list of credit groups, so reaching a person takes a group, then that group's credits list,
     * then a GraphqlNode.
     */
    @SerializedName ( value = "principalCredits")
    private List<GraphqlPrincipalCredit> principalCredits;
    @SerializedName ( value = "worldwideGross")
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

    public final GraphqlOpeningWeekend getOpeningWeekend() {
        return this.openingWeekend;
    }

    public final GraphqlParentsGuide getParentsGuide() {
        return this.parentsGuide;
    }

    public final List<GraphqlPrincipalCredit> getPrincipalCredits() {
        return this.principalCredits;
    }

    public final GraphqlMoney getWorldwideGross() {
        return this.worldwideGross;
    }

    public final void setBudget(final GraphqlMoney budget) {
        this.budget = budget;
    }

    public final void setCertificate(final GraphqlCertificate certificate) {
        this.certificate = certificate;
    }

    public final void setCredits(final GraphqlCredits credits) {
        this.credits = credits;
    }

    public final void setDomesticGross(final GraphqlMoney domesticGross) {
        this.domesticGross = domesticGross;
    }

    public final void setOpeningWeekend(final GraphqlOpeningWeekend openingWeekend) {
        this.openingWeekend = openingWeekend;
    }

    public final void setParentsGuide(final GraphqlParentsGuide parentsGuide) {
        this.parentsGuide = parentsGuide;
    }

    public final void setPrincipalCredits(final List<GraphqlPrincipalCredit> principalCredits) {
        this.principalCredits = principalCredits;
    }

    public final void setWorldwideGross(final GraphqlMoney worldwideGross) {
        this.worldwideGross = worldwideGross;
    }
}
