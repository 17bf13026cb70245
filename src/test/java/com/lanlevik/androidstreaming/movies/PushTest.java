/*
 * Drives the push path end to end under Robolectric. Each test writes a topic message as JSON.
 * deliver hands it to the FirebaseMSC service as a messaging-event intent. titlesAfter idles the
 * main looper until the shadow NotificationManager holds enough notifications. A tap is made by
 * sending a notification's contentIntent, and a Screens instance then opens each activity the app
 * starts until the expected page shows. The promotion test shifts the JVM default time zone, which
 * is shared by every test in the run, so restoreZone puts back the zone captured when the instance
 * was made.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.services.FirebaseMSC;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Push: a topic message reaches the push service, posts a notification, and its tap opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends InternetTest {

    /**
     * Read when the test instance is built, before any localHour call; JUnit builds a fresh
     * instance for each test, so this is the zone every test started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Hands a message to the push service as the push service would: topic "all", URL-encoded JSON body. */
    private static void deliver(String json) {
        // The JSON goes URL-encoded in the body extra, so the service must decode it before
        // parsing; the "from" extra marks the message as coming from topic "all".
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "/topics/all")
                .putExtra("body", Uri.encode(json));
        // create() and then startCommand run the service's message handling on this thread, with
        // flags 0 and start id 1, so anything the service posts without waiting is already
        // recorded when this returns.
        Robolectric.buildService(FirebaseMSC.class, intent).create().startCommand(0, 1);
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Asked afresh on every poll, so notifications posted since the last call are seen.
        return shadowOf(manager).getAllNotifications();
    }

    /** Runs the main looper while the image load may still post notifications; returns their titles. */
    private static List<String> titlesAfter(int count, long millis) throws InterruptedException {
        // With millis 0 the end time is already reached, so the loop never runs and the titles are
        // read at once. With a count higher than expected, the loop runs until time is up, which
        // shows that no further post arrives.
        long end = System.currentTimeMillis() + millis;
        while (posted().size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause lets background threads, such as an image download, move on between idles.
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Notification n : posted()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    /** Moves the local clock (the zone) so that the hour of day is the given one. */
    private static void localHour(int hour) {
        // Worked example: for hour 20 with UTC at 22, ((20 - 22) % 24 + 24) % 24 = 22; 22 > 12
        // gives -2, so the zone is UTC-2 and the local hour is 20. Offsets fall in -11..+12, and
        // only the hour is matched; minutes are left as they are.
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((hour - utc) % 24 + 24) % 24;
        // A SimpleTimeZone built this way has no daylight rules, so the offset stays fixed for the
        // rest of the test.
        TimeZone.setDefault(new SimpleTimeZone((offset > 12 ? offset - 24 : offset) * 3_600_000, "Test"));
    }

    @Test
    public void anUpdateMessageIsPostedAndItsTapOpensTheServiceTitle() throws Exception {
        // The app is first brought to its main grid, so the tap is handled by a running app.
        Screens screens = new Screens(false);
        screens.launch();
        screens.runUntil(Start::showsGrid, 90_000);

        deliver("{\"app_update\":{\"title\":\"Midnight Orchard\",\"desc\":\"Now in HD\",\"uid\":\"movieshd\","
                + "\"id\":\"41388\",\"data_id\":\"1\"}}");
        // Waiting 0 ms means the notification must be posted during deliver itself; this message
        // names no image to load.
        assertEquals(List.of("Midnight Orchard"), titlesAfter(1, 0));

        // send() fires the PendingIntent as a tap would; the activity it starts is picked up by
        // the next runUntil.
        posted().get(0).contentIntent.send();
        // Waits until the title's detail is shown, so that no answer is left to arrive while the next test starts.
        Activity page = screens.runUntil(a -> a.getClass().getSimpleName().equals("MovieHDViewMovie")
                && Screens.texts(a.getWindow().getDecorView()).contains("Watch"), 30_000);
        assertEquals("MovieHDViewMovie", page.getClass().getSimpleName());
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("Watch"));
        // The JSON carries the id as the string "41388", yet the page receives the int 41388, so
        // the push handling converts it.
        assertEquals(41388, page.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void beforeTheMainPageAnInfoTapGoesThroughTheSplashToTheImdbTitle() throws Exception {
        // A device fills the folder of the app's native libraries (the splash checks it).
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // No screen has been launched, and the message names an image, so the notification may
        // wait for the download; that is why this waits up to 20 seconds.
        deliver("{\"info\":{\"title\":\"The Last Lighthouse\",\"desc\":\"Trailer out\",\"imdb_id\":\"tt9184302\","
                + "\"image\":\"http://img.chd.test/push/lighthouse.png\"}}");
        assertEquals(List.of("The Last Lighthouse"), titlesAfter(1, 20_000));
        // A picture in the extras shows that the image was loaded before posting.
        assertNotNull(posted().get(0).extras.get(Notification.EXTRA_PICTURE));

        posted().get(0).contentIntent.send();
        // Made after the tap: runUntil takes started intents from the application's queue, so the
        // activity the tap started is still there to open.
        Screens screens = new Screens(false);
        Activity page = screens.runUntil(a -> a.getClass().getSimpleName().equals("ImdbViewMovies")
                && Screens.texts(a.getWindow().getDecorView()).contains("Synopses"), 90_000);
        assertEquals("ImdbViewMovies", page.getClass().getSimpleName());
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("Synopses"));
        assertEquals("tt9184302", page.getIntent().getStringExtra("imdbId"));
        List<String> path = new ArrayList<>();
        for (Activity a : screens.opened) {
            path.add(a.getClass().getSimpleName());
        }
        // The tap must pass through NotifManager, the splash and the main page, in that order,
        // before the title page.
        assertEquals(List.of("NotifManager", "SplashScreen", "MainPage", "ImdbViewMovies"), path);
    }

    @Test
    public void promotionsPostOnlyInTheEveningForVersion195ThreeHoursAfterInstallAndTheLastOne() throws Exception {
        // Format arguments are the app version, the key that names the message kind, and the
        // title.
        String promote = "{\"app_version\":%d,\"%s\":{\"title\":\"%s\",\"type\":2,\"url\":\"http://chd.test/\"}}";
        localHour(20);
        // The first message at 20:00 records the install; because the install is only now, nothing
        // is posted.
        deliver(String.format(promote, 195, "app_promote", "Just installed"));
        // The install is now recorded; move it back past the 3 hours.
        App app = (App) RuntimeEnvironment.getApplication();
        long installed = app.getConfiguration().firstInstall();
        assertTrue(installed > 0);
        // The row is rewritten as text with 4 * 3600 = 14400 taken off, four hours if the value
        // counts seconds, which puts the install beyond the three-hour wait.
        app.getConfiguration().getWritableDatabase().execSQL("UPDATE config SET data = ? WHERE name = ?",
                new Object[]{String.valueOf(installed - 4 * 3600), "first_install"});

        localHour(10);
        // Refused because of the hour: local time is 10.
        deliver(String.format(promote, 195, "app_promote", "Morning"));
        localHour(20);
        // Refused because of the version: 194 is not 195.
        deliver(String.format(promote, 194, "app_promote", "Old version"));
        // The "chd" key is handled as a promotion too; this is the only message expected to post.
        deliver(String.format(promote, 195, "chd", "Evening"));
        assertEquals(List.of("Evening"), titlesAfter(1, 20_000));
        // Meets the hour, version and install conditions, yet asking for 2 notifications lets the
        // full 3 seconds pass with only "Evening" posted.
        deliver(String.format(promote, 195, "app_promote", "Again"));
        assertEquals(List.of("Evening"), titlesAfter(2, 3_000));
    }
}
