/*
 * Root of the configuration JSON: Gson maps the "config", "api" and "graphql" keys to Config, Api
 * and Graphql objects. Each starts as a fresh empty instance, so a missing section still yields an
 * object whose strings are "" instead of a null reference.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImdbConfig {
    @SerializedName("config")
    private Config config = new Config();
    @SerializedName("api")
    private Api api = new Api();
    @SerializedName("graphql")
    private Graphql graphql = new Graphql();

    /**
     * Replaces the whole section object, and the Kotlin check refuses null.
     */
    public final void setApi(Api api) {
        Intrinsics.checkNotNullParameter(api, "<set-?>");
        this.api = api;
    }

    public final void setConfig(Config config) {
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        this.config = config;
    }

    public final void setGraphql(Graphql graphql) {
        Intrinsics.checkNotNullParameter(graphql, "<set-?>");
        this.graphql = graphql;
    }

    public final Api getApi() {
        return api;
    }

    public final Config getConfig() {
        return config;
    }

    public final Graphql getGraphql() {
        return graphql;
    }
}
