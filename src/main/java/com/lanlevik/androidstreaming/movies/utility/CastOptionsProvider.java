package com.lanlevik.androidstreaming.movies.utility;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(final Context context) {
        final CastMediaOptions mediaOptions =
            new CastMediaOptions.Builder()
                .setNotificationOptions(
                        new NotificationOptions.Builder().build()
                )
                .build();
        final CastOptions options =
            new CastOptions.Builder()
                .setCastMediaOptions(mediaOptions)
                .build();
        return options;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(final Context context) {
        return new ArrayList<>();
    }
}
