/*
 * Shows a load's placeholder, error drawable and result in a single ImageView, and stores its
 * LoadRequest in the view's tag. getSize answers at once when the ViewSizeResolver gives a usable
 * width and height; otherwise it queues the callback and adds one pre-draw listener, and
 * onLoadCleared removes that listener and drops the queue. setResource picks the Bitmap or
 * Drawable setter from TypedImageViewTarget's viewType and starts animated resources, which
 * onStart and onStop then start and stop.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Preconditions;

import com.lanlevik.androidstreaming.movies.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import request.ImageRequest;
import request.LoadRequest;

import viewtree.SizePreDrawListener;

/**
 * A base {@link Target} that loads resources into an {@link ImageView}.
 */
public abstract class ImageViewTarget extends BaseTarget
{
    public final View view;
    /**
     * Owns the pending size callbacks and the one pre-draw listener that waits for the view to get
     * a size.
     */
    public final ViewSizeResolver sizeResolver;

    /**
     * Set only by setResource, and only when the resource is Animatable, so that lifecycle and
     * clear calls can control it.
     */
    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ShapeableImageView view)
    {
        Preconditions.checkNotNull(view);
        this.view = view;

        sizeResolver = new ViewSizeResolver(view);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder)
    {
        // Passing null clears the old image and drops any animatable before the placeholder is
        // shown.
        setResource(null);
        ((ImageView)view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable)
    {
        setResource(null);
        ((ImageView)view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder)
    {
        // Stops waiting for a size: the pre-draw listener is removed only on a live observer,
        // because removing it from a dead one throws, and queued callbacks are dropped so a
        // cleared load gets no late size.
        ViewSizeResolver sizeResolver = this.sizeResolver;
        ViewTreeObserver viewTreeObserver = sizeResolver.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeResolver.preDrawListener);
        }
        sizeResolver.preDrawListener = null;
        sizeResolver.callbacks.clear();

        // Stopped here because setResource(null) below discards the reference.
        if (animatable != null) {
            animatable.stop();
        }

        setResource(null);
        ((ImageView)view).setImageDrawable(placeholder);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) { sizeResolver.callbacks.remove(cb); }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb)
    {
        ViewSizeResolver sizeResolver = this.sizeResolver;
        int width = sizeResolver.getViewWidth();
        int height = sizeResolver.getViewHeight();
        // A size is usable when it is positive or Integer.MIN_VALUE (the original size).
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ((ImageRequest)cb).onSizeReady(width, height);
        }
        else {
            // Wait for the next pre-draw pass to read the size.
            ArrayList callbacks = sizeResolver.callbacks;
            // Repeated calls with the same callback queue it only once.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // One listener serves all queued callbacks; it is added only when none is pending.
            if (sizeResolver.preDrawListener == null) {
                sizeResolver.view.getViewTreeObserver().addOnPreDrawListener(sizeResolver.preDrawListener = new SizePreDrawListener(sizeResolver));
            }
        }
    }

    /**
     * Keeps the request in the view's tag under a fixed id, so it stays with the view.
     */
    @Override
    public final void setRequest(@Nullable LoadRequest request) { view.setTag(R.id.glide_custom_view_target_tag, request); }

    @Override
    @Nullable
    public final LoadRequest getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        LoadRequest request = null;
        if (tag != null)
        {
            // A tag of any other type under this id raises IllegalArgumentException.
            if (tag instanceof LoadRequest) {
                request = (LoadRequest)tag;
            }
            else { throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting"); }
        }

        return request;
    }

    @Override
    public final void onStart()
    {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop()
    {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void setResource(@Nullable Object resource)
    {
        // This object must be a TypedImageViewTarget, or this cast throws.
        int viewType = ((TypedImageViewTarget)(this)).viewType;
        View view = this.view;
        switch (viewType) {
            case 0:
                ((ImageView)view).setImageBitmap((Bitmap)resource);
                break;
            default:
                ((ImageView)view).setImageDrawable((Drawable)resource);
        }

        // An animated resource starts at once; any other value, null included, clears animatable.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        }
        else
        {
            animatable = null;
        }
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) { setResource(resource); }

    public final String describe()
    {
        return "Target for: " + view;
    }

    @Override
    public final String toString()
    {
        return describe();
    }
}
