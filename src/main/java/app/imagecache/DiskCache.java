/*
 * Contract of a file-backed cache: look an entry up as a File, store one through a CacheWriter, or
 * wipe every entry.
 */
package app.imagecache;

import java.io.File;

import engine.CacheWriter;

import keys.CacheKey;

public interface DiskCache {
    File get(CacheKey key);

    void clear();

    void put(CacheKey key, CacheWriter value);
}
