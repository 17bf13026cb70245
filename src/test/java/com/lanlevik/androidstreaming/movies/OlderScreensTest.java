/*
 * Checks the stream service's foreground lifecycle under Robolectric: it builds the service with
 * its start action, inspects the notification it posts and the broadcast it sends, then replays
 * the intent its stop button fires. The service is driven only through a ServiceController, so
 * each startCommand call stands for one delivery by the system.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlevik.androidstreaming.movies.services.StreamServices;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** Older-generation parts the system starts (not reached from the app's own screens). */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends InternetTest {

    /**
     * The start action puts the stream service in the foreground with its notification (the app's
     * name, a stop button) and broadcasts the server address; the notification's stop button stops
     * it and takes the notification away.
     */
    @Test
    public void streamServiceRunsInForegroundUntilItsStopButton() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, StreamServices.class).setAction(StreamServices.Companion.getStartServerAction());
        // create then startCommand with start id 1, as the system would do after a startService
        // call with this intent.
        ServiceController<StreamServices> controller = Robolectric.buildService(StreamServices.class, start).create().startCommand(0, 1);
        StreamServices service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(6969, shadowOf(service).getLastForegroundNotificationId());
        // Inflates the notification's RemoteViews into real views to read its title and reach the
        // stop button.
        View shown = notification.contentView.apply(app, null);
        assertEquals(app.getString(R.string.app_name), ((TextView) shown.findViewById(R.id.titleService)).getText().toString());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so earlier broadcasts during start-up do not matter.
        assertEquals(StreamServices.Companion.getIpServerAction(), sent.get(sent.size() - 1).getAction());

        // A person taps the notification's stop button; the system hands its intent to the service.
        shown.findViewById(R.id.stopService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button's pending intent starts the service again and waits in the started-service
        // queue; delivering it with start id 2 must end the foreground state and remove the
        // notification.
        Intent stop = shadowOf(app).getNextStartedService();
        assertNotNull(stop);
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
    }
}
