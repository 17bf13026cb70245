/*
 * Gson-mapped gross earnings: a whole-number amount in a long plus a currency code.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

public final class GrossEarnings {

    /**
     * Reads 0 when the amount key is absent.
     */
    @SerializedName("amount")
    private long amount;

    /**
     * Holds "USD" unless the response supplies a currency key.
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
