/*
 * Assembles the ongoing stream notification: callers fill the public fields, then build copies
 * them into a NotificationCompat builder bound to the channel and returns the result. The fields
 * are read only at build time, so a later change needs another build call.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * The stream service's notification: the caller sets priority, notification.icon (small icon),
 * contentIntent and contentView, then build() makes it on the given channel.
 */
public final class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    public int priority;
    /**
     * Only its icon field is read, carrying the small icon resource id into build.
     */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public RemoteViews contentView;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public Notification build() {
        // setOngoing(true) keeps the user from swiping the notification away; a priority left at 0
        // is the default priority.
        builder.setPriority(priority)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setCustomContentView(contentView)
                .setOngoing(true);
        return builder.build();
    }
}
