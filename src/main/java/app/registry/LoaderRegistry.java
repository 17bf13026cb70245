/*
 * Maps each model, data and resource class triple to a LoadChain in a CacheMap, taking the map's
 * lock for every write. A null chain given to register is swapped for one shared default chain
 * typed on Object throughout.
 */
package app.registry;

import androidx.lifecycle.SharedCallbacks;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.CacheMap;
import app.engine.DecodeStep;
import app.engine.LoadChain;
import app.key.ClassTripleKey;

public final class LoaderRegistry {
    public final CacheMap registry = new CacheMap();
    public final AtomicReference latest = new AtomicReference<>();

    public final void register(Class modelClass, Class dataClass, Class resourceClass, LoadChain loadResult) {
        // Writes are serialized by locking the map object itself.
        synchronized (registry) {
            // The null check means the map never receives a null chain from this method.
            registry.put(new ClassTripleKey(modelClass, dataClass, resourceClass),
                         (loadResult == null) ? defaultLoadResult : loadResult);
        }
    }

    // Default empty load result
    public static final LoadChain defaultLoadResult;

    static {
        // Built once in the static initializer: an Object-to-Object step given an empty list and a
        // fresh SharedCallbacks.
        DecodeStep emptyFetcher = new DecodeStep(
            Object.class,
            Object.class,
            Object.class,
            Collections.emptyList(),
            new SharedCallbacks(),
            null
        );

        // The default chain wraps that single step, so every null registration shares this one
        // instance.
        defaultLoadResult = new LoadChain(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(emptyFetcher),
            null
        );
    }
}
