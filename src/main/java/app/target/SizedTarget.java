/*
 * A target that always reports Integer.MIN_VALUE as its width and height, so a request asks for
 * the resource at its original size; it keeps its LoadRequest in a field. Its load, size-removal
 * and lifecycle callbacks do nothing, and onResourceReady and onLoadCleared are left to
 * subclasses.
 */
package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import request.ImageRequest;
import request.LoadRequest;

import util.Utils;

/**
 * A {@link Target} that loads resources at their original size.
 */
public abstract class SizedTarget implements Target
{
    // Integer.MIN_VALUE stands for the original size.
    public final int width;
    public final int height;

    @Nullable
    public LoadRequest request;

    public SizedTarget()
    {
        // The fixed pair is checked before it is stored; if the check rejects it, construction
        // throws IllegalArgumentException.
        if (!Utils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override public final void onLoadStarted(Drawable placeholder) {}

    @Override public final void onLoadFailed(Drawable errorDrawable) {}

    /**
     * No callback is ever queued, so there is nothing to remove.
     */
    @Override public final void removeCallback(@NonNull SizeReadyCallback cb) {}

    @Override public final void setRequest(LoadRequest request) { this.request = request; }

    @Override @Nullable public final LoadRequest getRequest() { return request; }

    /**
     * The size is reported right away with no wait for layout; the callback must be an
     * ImageRequest.
     */
    @Override public final void getSize(@NonNull SizeReadyCallback cb) { ((ImageRequest) cb).onSizeReady(width, height); }

    @Override public final void onStart() {}

    @Override public final void onStop() {}

    @Override public final void onDestroy() {}
}
