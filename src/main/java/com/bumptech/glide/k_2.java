package com.bumptech.glide;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Storage for the query signals the SCAR ad adapter collects, by placement key; a(key) reads
 * one back (null when none was stored).
 */
public final class k_2 extends ConcurrentHashMap<String, Object> {

    public k_2(int initialCapacity) {
        super(initialCapacity);
    }

    public final Object a(String key) {
        if (key == null) {
            return null;
        }
        return get(key);
    }
}
