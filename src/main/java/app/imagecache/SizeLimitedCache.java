/*
 * LRU cache whose behaviour is picked by kind. Kind 0 weighs engine Resources by their size and
 * hands evicted ones to a listener for release. Kind 1 holds at most 500 entries, each counting as
 * 1, and its evicted SetupMainThreadBlock keys go back to a shared pool. trimMemory shrinks either
 * variant according to the trim level.
 */
package app.imagecache;

import setup.SetupMainThreadBlock;

import java.util.ArrayDeque;

import d6.TabRowFactory;

import cacheutil.LruCache;

import engine.CacheEngine;
import engine.Resource;

import keys.CacheKey;

public final class SizeLimitedCache extends LruCache {
    public final int kind;
    /**
     * Only the kind 1 constructor sets it; kind 0 eviction does nothing while it is null.
     */
    public Object listener;

    public SizeLimitedCache(long size) {
        super(size);
        this.kind = 0;
    }

    public SizeLimitedCache(TabRowFactory factory) {
        super(500L);
        this.kind = 1;
        this.listener = factory;
    }

    @Override
    public final int sizeOf(Object item) {
        int i = 1;
        switch (this.kind) {
            case 0:
                {
                    Resource value = (Resource) item;
                    // A null value still counts as 1.
                    return value != null ? value.getSize() : i;
                }
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (this.kind) {
            case 0:
                {
                    CacheKey cacheKey = (CacheKey) key;
                    Resource resource = (Resource) value;
                    EvictionListener listener = (EvictionListener) this.listener;
                    if (listener != null && resource != null) {
                        ((CacheEngine) listener).releaser.release(resource, true);
                    }
                    return;
                }
            default:
                {
                    SetupMainThreadBlock block = (SetupMainThreadBlock) key;
                    block.getClass();
                    ArrayDeque pool = SetupMainThreadBlock.pool;
                    // The pool is static and shared, so offers hold its monitor.
                    synchronized (pool) {
                        pool.offer(block);
                        return;
                    }
                }
        }
    }

    public final void trimMemory(int level) {
        // Level 40 or above empties the cache; levels 20 to 39 and level 15 halve it, e.g. max
        // size 1000 trims to 500; other levels do nothing.
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
        }
    }
}
