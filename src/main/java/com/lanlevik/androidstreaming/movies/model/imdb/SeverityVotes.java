/*
 * Holds four vote tallies, none, mild, moderate and severe, plus a status string, all bound by
 * Gson from same-named keys and read or set without checks.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import com.google.gson.annotations.SerializedName;

public final class SeverityVotes {
    /**
     * Each count stands alone: nothing here sums them or checks them against status, and an absent
     * key leaves a count at 0.
     */
    @SerializedName("mildVotes")
    private int mildVotes;
    @SerializedName("moderateVotes")
    private int moderateVotes;
    @SerializedName("noneVotes")
    private int noneVotes;
    @SerializedName("severeVotes")
    private int severeVotes;
    /**
     * Kept as the raw string; no values are checked.
     */
    @SerializedName("status")
    private String status;

    public final int getMildVotes() {
        return mildVotes;
    }

    public final int getModerateVotes() {
        return moderateVotes;
    }

    public final int getNoneVotes() {
        return noneVotes;
    }

    public final int getSevereVotes() {
        return severeVotes;
    }

    public final String getStatus() {
        return status;
    }

    public final void setMildVotes(int mildVotes) {
        this.mildVotes = mildVotes;
    }

    public final void setModerateVotes(int moderateVotes) {
        this.moderateVotes = moderateVotes;
    }

    public final void setNoneVotes(int noneVotes) {
        this.noneVotes = noneVotes;
    }

    public final void setSevereVotes(int severeVotes) {
        this.severeVotes = severeVotes;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
