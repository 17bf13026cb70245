/*
 * Holds ad settings that Gson reads from JSON: two integer settings and one nested config object
 * per ad network. Each nested object is created up front, so its getter returns a non-null object
 * when the JSON leaves that key out. Every key name ends in a dot, and Gson matches that dot
 * literally.
 */
package com.lanlevik.androidstreaming.movies.model.ads;

import com.google.gson.annotations.SerializedName;
public final class AdConfig {

    /**
     * This default of 10, and the default of 2 for randomSelected, stay in place whenever the JSON
     * lacks the key, because Gson only overwrites fields whose keys it finds.
     */
    @SerializedName("random_finish.")
    private int randomFinish = 10;

    @SerializedName("random_selected.")
    private int randomSelected = 2;

    @SerializedName("unity.")
    private UnityConfig unity = new UnityConfig();

    @SerializedName("ironsource.")
    private IronSourceConfig ironSource = new IronSourceConfig();

    @SerializedName("vungle.")
    private VungleConfig vungle = new VungleConfig();

    @SerializedName("applovin.")
    private AppLovinConfig applovin = new AppLovinConfig();

    /**
     * Each setter stores the object it is given as is, so passing null makes the matching getter
     * return null.
     */
    public final void setApplovin(AppLovinConfig applovin) {
        this.applovin = applovin;
    }

    public final void setIronSource(IronSourceConfig ironSource) {
        this.ironSource = ironSource;
    }

    public final void setUnity(UnityConfig unity) {
        this.unity = unity;
    }

    public final void setVungle(VungleConfig vungle) {
        this.vungle = vungle;
    }

    public final AppLovinConfig getApplovin() {
        return this.applovin;
    }

    public final IronSourceConfig getIronSource() {
        return this.ironSource;
    }

    public final int getRandomFinish() {
        return this.randomFinish;
    }

    public final int getRandomSelected() {
        return this.randomSelected;
    }

    public final UnityConfig getUnity() {
        return this.unity;
    }

    public final VungleConfig getVungle() {
        return this.vungle;
    }

    public final void setRandomFinish(int randomFinish) {
        this.randomFinish = randomFinish;
    }

    public final void setRandomSelected(int randomSelected) {
        this.randomSelected = randomSelected;
    }
}
