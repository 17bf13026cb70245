package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;

import request.LoadRequest;

/**
 * A target that Glide loads a resource into and that follows lifecycle events.
 */
public interface Target extends LifecycleListener
{
    /**
     * A method called when a load starts.
     *
     * @param placeholder A drawable that should be displayed before the actual resource is loaded, or {@code null}.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * A method called when a load fails.
     *
     * @param errorDrawable A {@link Drawable} that should be displayed for the failed load, or {@code null}.
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * A method called when a load has finished successfully.
     *
     * @param resource The loaded resource.
     */
    void onResourceReady(@NonNull Object resource);

    /**
     * Removes a callback added via {@link #getSize(SizeReadyCallback)} that hasn't yet been called
     * back.
     */
    void removeCallback(@NonNull SizeReadyCallback cb);

    /**
     * Determines how big the resource for this {@link Target} should be and reports the
     * dimensions to the given callback.
     */
    void getSize(@NonNull SizeReadyCallback cb);

    /**
     * Associates the given {@link LoadRequest} with this {@link Target}.
     *
     * @param request The request to associate with this {@link Target}.
     */
    void setRequest(@Nullable LoadRequest request);

    /**
     * Returns the {@link LoadRequest} associated with this {@link Target}, or {@code null}.
     */
    @Nullable
    LoadRequest getRequest();

    /**
     * A method called when a load is cleared.
     */
    void onLoadCleared(@Nullable Drawable placeholder);
}
