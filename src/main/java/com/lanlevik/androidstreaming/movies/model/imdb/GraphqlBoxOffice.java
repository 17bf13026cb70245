/*
 * Plain holder of four GraphqlTotal amounts: budget, domestic gross, opening weekend and worldwide
 * gross. The fields have no SerializedName annotations, so Gson matches each one to a JSON key of
 * the same name.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

public final class GraphqlBoxOffice {

    /**
     * Any of the four may be null when unset, so readers must check before calling getAmount().
     */
    private GraphqlTotal budget;
    private GraphqlTotal domesticGross;
    private GraphqlTotal openingWeekend;
    private GraphqlTotal worldwideGross;

    public final GraphqlTotal getBudget() {
        return this.budget;
    }

    public final GraphqlTotal getDomesticGross() {
        return this.domesticGross;
    }

    public final GraphqlTotal getOpeningWeekend() {
        return this.openingWeekend;
    }

    public final GraphqlTotal getWorldwideGross() {
        return this.worldwideGross;
    }

    public final void setBudget(final GraphqlTotal budget) {
        this.budget = budget;
    }

    public final void setDomesticGross(final GraphqlTotal domesticGross) {
        this.domesticGross = domesticGross;
    }

    public final void setOpeningWeekend(final GraphqlTotal openingWeekend) {
        this.openingWeekend = openingWeekend;
    }

    public final void setWorldwideGross(final GraphqlTotal worldwideGross) {
        this.worldwideGross = worldwideGross;
    }
}
