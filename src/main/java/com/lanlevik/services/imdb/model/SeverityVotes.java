/*
 * Tallies parental-guide votes in four severity buckets (none, mild, moderate and severe) plus a
 * status string, all read by Gson.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;
public final class SeverityVotes {

    /**
     * The counts are independent ints with no stored total, so a caller computing shares must add
     * them: 2 none, 3 mild, 4 moderate and 1 severe sum to 10, making severe 1 of 10. Missing keys
     * read as 0, so a zero total needs guarding before any division.
     */
    @SerializedName("mildVotes")
    private int mildVotes;

    @SerializedName("moderateVotes")
    private int moderateVotes;

    @SerializedName("noneVotes")
    private int noneVotes;

    @SerializedName("severeVotes")
    private int severeVotes;

    @SerializedName("status")
    private String status;

    public final int getMildVotes() {
        return this.mildVotes;
    }

    public final int getModerateVotes() {
        return this.moderateVotes;
    }

    public final int getNoneVotes() {
        return this.noneVotes;
    }

    public final int getSevereVotes() {
        return this.severeVotes;
    }

    public final String getStatus() {
        return this.status;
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
