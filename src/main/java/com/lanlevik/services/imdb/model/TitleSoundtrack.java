/*
 * Gson model that wraps the "soundtracks" array. The list starts empty rather than null, so a
 * response without that key still gives an empty list.
 */
package com.lanlevik.services.imdb.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TitleSoundtrack {
    @SerializedName("soundtracks")
    private List<Soundtrack> soundtracks = new ArrayList();

    public final void setSoundtracks(List<Soundtrack> soundtracks) {
        this.soundtracks = soundtracks;
    }

    public final List<Soundtrack> getSoundtracks() {
        return this.soundtracks;
    }
}
