/*
 * Builds one of two objects from three injected providers, chosen by a kind fixed at construction.
 * Kind 0 reads a Context and two TimeSources and returns a CastCrewViewHolder; any other kind
 * reads a Context, a String and an Integer and returns a StorageHelper. Each get call queries the
 * providers again and builds a new instance.
 */
package app.transport;

import android.content.Context;

import app.di.scoped.ScopedProvider;

import app.inject.InstanceProvider;

import app.storage.StorageHelper;

import app.time.TimeSource;

public final class BackendFactory implements ScopedProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider secondaryProvider;
    public final InstanceProvider tertiaryProvider;

    public final int kind;

    public BackendFactory(InstanceProvider contextProvider, InstanceProvider secondaryProvider, InstanceProvider tertiaryProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if a provider yields another type.
                Context context = (Context) contextProvider.get();
                TimeSource clock = (TimeSource) secondaryProvider.get();
                TimeSource clock2 = (TimeSource) tertiaryProvider.get();
                return new CastCrewViewHolder(context, clock, clock2);
            }
            default: {
                Context context = (Context) contextProvider.get();
                String string = (String) secondaryProvider.get();
                // Unboxing throws NullPointerException if the third provider returns null.
                int integer = (Integer) tertiaryProvider.get();
                // StorageHelper takes the integer before the string, the reverse of provider
                // order.
                return new StorageHelper(context, integer, string);
            }
        }
    }
}
