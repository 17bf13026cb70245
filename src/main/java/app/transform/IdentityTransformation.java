/*
 * A stateless MovieLoadCallback whose transform ignores the context and both size ints. It adds
 * nothing to the disk cache key, so it never changes caching.
 */
package app.transform;

import com.bumptech.glide.j_2;

import java.security.MessageDigest;

import loader.MovieLoadCallback;

import engine.Resource;

/* Returns the resource unchanged. */
public final class IdentityTransformation implements MovieLoadCallback {
    /**
     * The class holds no state, so this one object can be reused everywhere.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // loader.MovieLoadCallback
    public final Resource transform(j_2 context, Resource resource, int i, int i2) {
        Resource resource2;
        resource2 = resource;
        return resource2;
    }

    @Override // loader.MovieLoadCallback
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Nothing to add to the cache key.
    }
}
