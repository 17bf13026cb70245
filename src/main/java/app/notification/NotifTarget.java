/*
 * Glide target that shows the notification for data once its image arrives, or without an image if
 * the load is cleared. Both paths shut the executor down afterwards, so the work started for this
 * notification ends either way.
 */
package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.androidstreaming.movies.services.FirebaseMSC;

import java.util.concurrent.ExecutorService;

public final class NotifTarget extends CustomTarget<Bitmap> {
    public final FirebaseMSC service;
    public final NotifData data;
    public final ExecutorService executor;

    public NotifTarget(NotifData data, FirebaseMSC service, ExecutorService executor) {
        this.service = service;
        this.data = data;
        this.executor = executor;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int defaultType = FirebaseMSC.DEFAULT_TYPE;
        // A cleared load still shows the notification, with a null bitmap meaning no picture.
        this.service.showNotification(this.data, null);
        this.executor.shutdown();
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        int defaultType = FirebaseMSC.DEFAULT_TYPE;
        this.service.showNotification(this.data, bitmap);
        this.executor.shutdown();
    }
}
