/*
 * Disk-cache factory fixed to the app's internal cache directory, under the
 * image_manager_disk_cache subfolder.
 */
package app.imagecache;

import android.content.Context;

import common.MovieCardBinding;

public final class InternalCacheDiskCacheFactory extends DiskCacheFactory {
    public InternalCacheDiskCacheFactory(Context context) {
        super(new MovieCardBinding(15, context, "image_manager_disk_cache"));
    }
}
