/*
 * Gson model for a money amount, stored as a long, together with a currency code string.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class GraphqlTotal {

    /**
     * A missing "amount" key leaves 0, which cannot be told apart from a real zero.
     */
    @SerializedName ( value = "amount")
    private long amount;
    /**
     * Starts as USD, and setCurrency throws on null, so the code only changes through a non-null
     * value.
     */
    @SerializedName ( value = "currency")
    private String currency = "USD";

    public final long getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setAmount(final long amount) {
        this.amount = amount;
    }

    public final void setCurrency(final String currency) {
        final String str = "<set-?>";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, str);
        this.currency = currency;
    }
}
