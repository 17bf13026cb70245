/*
 * Glide request listener for a notification image. On success it shows the notification with the
 * loaded bitmap and shuts the executor down. On failure it logs the error and passes the executor
 * and data to dispatchNotification, which then owns the executor.
 */
package app.notification;

import android.graphics.Bitmap;

import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.androidstreaming.movies.services.FirebaseMSC;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class NotifCallback implements RequestListener<Bitmap> {
    public final FirebaseMSC service;
    public final ExecutorService executor;
    public final NotifData data;

    public NotifCallback(NotifData data, FirebaseMSC service, ExecutorService executor) {
        this.service = service;
        this.executor = executor;
        this.data = data;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) obj;
        int i = FirebaseMSC.DEFAULT_TYPE;
        this.service.showNotification(this.data, bitmap);
        // shutdown stops the executor taking new tasks once the notification is shown; it does not
        // interrupt tasks already running.
        this.executor.shutdown();
        // Returning false lets Glide go on to deliver the bitmap to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Glide may report a failure with no exception, hence the guard.
        if (error != null) {
            error.printStackTrace();
        }
        ExecutorService executor = this.executor;
        Intrinsics.checkNotNullExpressionValue(executor, "executor");
        int i = FirebaseMSC.DEFAULT_TYPE;
        this.service.dispatchNotification(executor, this.data);
        return false;
    }
}
