/*
 * Gson-mapped wrapper around the current production stage of a title.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlProductionStatus {

    /**
     * The Java field name differs from its JSON key currentProductionStage; the field can be
     * renamed, but the annotation must keep that key.
     */
    @SerializedName("currentProductionStage")
    private GraphqlCurrentProductionStage currentProductionStatus;

    public final GraphqlCurrentProductionStage getCurrentProductionStatus() {
        return this.currentProductionStatus;
    }

    public final void setCurrentProductionStatus(GraphqlCurrentProductionStage currentProductionStatus) {
        this.currentProductionStatus = currentProductionStatus;
    }
}
