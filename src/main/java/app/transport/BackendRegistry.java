/*
 * Caches transport backends by name: the first request for a name finds a CctBackendFactory
 * through the TaskHelper, creates a backend from the config's context and clocks, and stores it;
 * later requests return the stored one. Because getBackend is synchronized, concurrent requests
 * for one name create a single backend.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import app.ui.TaskHelper;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final TaskHelper factoryLookup;
    public final CastCrewViewHolder config;

    public BackendRegistry(Context context, CastCrewViewHolder config) {
        this.factoryLookup = new TaskHelper(context, 6);
        this.config = config;
        this.backends = new HashMap<>();
    }

    public final synchronized Backend getBackend(String s) {
        if (this.backends.containsKey(s)) {
            return (Backend) this.backends.get(s);
        }
        CctBackendFactory cctBackendFactory = this.factoryLookup.getBackendFactory(s);
        // With no factory for the name, null is returned and nothing is cached, so the lookup
        // repeats on the next call.
        if (cctBackendFactory == null) {
            return null;
        }
        CastCrewViewHolder h = this.config;
        BackendContext backendRequest =
                new BackendContext(h.context, h.wallClock, h.uptimeClock, s);
        Backend cctTransportBackend = cctBackendFactory.create(backendRequest);
        this.backends.put(s, cctTransportBackend);
        return cctTransportBackend;
    }
}
