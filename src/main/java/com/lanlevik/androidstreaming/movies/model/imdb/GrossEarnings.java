/*
 * Holds one gross earnings figure that Gson reads from the "amount" and "currency" keys, with
 * plain getters and setters.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GrossEarnings {
    @SerializedName("amount")
    private long amount;
    @SerializedName("currency")
    private String currency = "USD";

    public final long getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }
}
