/*
 * A concurrent map of collected signals keyed by placement, readable from any thread. find turns a
 * null key into a null result, because ConcurrentHashMap.get throws NullPointerException on a null
 * key.
 */
package com.bumptech.glide;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Storage for the query signals the SCAR ad adapter collects, by placement key; find(key) reads
 * one back (null when none was stored).
 */
public final class ScarSignalStore extends ConcurrentHashMap<String, Object> {

    public ScarSignalStore(int initialCapacity) {
        super(initialCapacity);
    }

    public final Object find(String key) {
        if (key == null) {
            return null;
        }
        return get(key);
    }
}
