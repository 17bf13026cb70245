package com.lanlevik.services.imdb.model;

import g7.b_2;

/**
 * Vote counts per severity level. A missing key reads as 0, so all-zero counts can also mean no
 * data.
 */
public final class SeverityVotes {

    @b_2("mildVotes")
    private int mildVotes;

    @b_2("moderateVotes")
    private int moderateVotes;

    @b_2("noneVotes")
    private int noneVotes;

    @b_2("severeVotes")
    private int severeVotes;

    /**
     * Raw status string, kept as given and not checked.
     */
    @b_2("status")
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
