package com.lanlevik.androidstreaming.movies.model.imdb;

import w9.b_2;

/**
 * An amount paired with a currency. Amount is 0 when absent and currency falls back to "USD" when
 * the JSON omits it.
 */
public final class GraphqlTotal {

    @b_2 ( value = "amount")
    private long amount;
    @b_2 ( value = "currency")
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

    /**
     * Null is rejected, so currency is never null.
     */
    public final void setCurrency(final String currency) {
        final String str = "<set-?>";
        d1.a_2.d(currency, str);
        this.currency = currency;
    }
}
