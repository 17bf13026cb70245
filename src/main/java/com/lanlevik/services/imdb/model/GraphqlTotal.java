/*
 * Gson-mapped money amount held as a whole number in a long, together with a currency code.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GraphqlTotal {

    /**
     * Reads 0 when the amount key is absent.
     */
    @SerializedName("amount")
    private long amount;

    /**
     * Defaults to "USD" when the response omits currency.
     */
    @SerializedName("currency")
    private String currency = "USD";

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }
}
