/*
 * Builds a DirectoryDiskCache capped at 250 MB inside the app's cache directory. The cache goes in
 * a subfolder named by the config's second value when that value is non-null. build returns null
 * when no usable folder can be had.
 */
package app.imagecache;

import android.content.Context;

import common.MovieCardBinding;

import diskcache.DirectoryDiskCache;

import java.io.File;

public abstract class DiskCacheFactory {
    // 250 MB
    public final long maxSize = 262144000;
    /**
     * first is read as the Context and second as the subfolder name.
     */
    public final MovieCardBinding config;

    public DiskCacheFactory(MovieCardBinding config) {
        this.config = config;
    }

    public final DirectoryDiskCache build() {
        MovieCardBinding config = this.config;
        File cacheDir = ((Context) config.first).getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else if (((String) config.second) != null) {
            cacheDir = new File(cacheDir, (String) config.second);
        }
        if (cacheDir == null) {
            return null;
        }
        // mkdirs also creates missing parents; a path that is neither a directory nor creatable
        // gives null instead of a cache.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        return new DirectoryDiskCache(cacheDir, this.maxSize);
    }
}
