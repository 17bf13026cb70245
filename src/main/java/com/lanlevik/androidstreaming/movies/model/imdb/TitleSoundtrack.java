/*
 * Binds the JSON soundtracks array to a list of Soundtrack entries that begins empty, not null.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TitleSoundtrack {
    @SerializedName("soundtracks")
    private List<Soundtrack> soundtracks = new ArrayList<>();

    public final List<Soundtrack> getSoundtracks() {
        return soundtracks;
    }

    public final void setSoundtracks(List<Soundtrack> soundtracks) {
        // Rejects null with an exception, so callers can't set the list to null.
        Intrinsics.checkNotNullParameter(soundtracks, "<set-?>");
        this.soundtracks = soundtracks;
    }
}
