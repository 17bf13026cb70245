/*
 * Only starts the image load. Glide fetches the bitmap in the background and reports success or
 * failure to the NotifCallback, which was built with the data, service and pool. Nothing here
 * waits for the load.
 */
package androidx.emoji2.text;

import app.notification.NotifCallback;

import com.bumptech.glide.Glide;
import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.androidstreaming.movies.services.FirebaseMSC;

import java.util.concurrent.ExecutorService;

/**
 * Runnable the push service hands to its pool (kind 5): loads the notification's image as a
 * bitmap. NotifCallback then shows the notification with it, or, when the image cannot be loaded,
 * falls back to the notification's own picture by type.
 */
public final class NotificationImageLoader implements Runnable {
    public final NotifData data;
    public final FirebaseMSC service;
    public final ExecutorService pool;
    public final int kind;

    public NotificationImageLoader(NotifData notifData, FirebaseMSC firebaseMSC, ExecutorService executorService, int kind) {
        this.data = notifData;
        this.service = firebaseMSC;
        this.pool = executorService;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Glide is tied to the service's context, not to a screen, so the load does not depend on
        // any activity being open.
        NotifData notifData = this.data;
        // A missing image address fails the load, which takes the fallback path.
        Glide.with(this.service)
                .asBitmap()
                .load(notifData.getImage())
                .listener(new NotifCallback(notifData, this.service, this.pool))
                .submit();
    }
}
