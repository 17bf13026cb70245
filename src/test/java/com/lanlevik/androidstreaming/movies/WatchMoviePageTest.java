/*
 * Tests WatchMoviePage. The app is launched to its main page, which then starts the page with a
 * "watch" extra: a Watch serialized with Gson, holding Streams built here. playMenu taps a
 * stream's row and returns the ListView in the dialog that opens, and choose taps a menu entry by
 * its label. Each of them idles the main looper so the click takes effect, after which the tests
 * read the started intent, the clipboard or the latest toast.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevik.androidstreaming.movies.activity.WatchMoviePage;
import com.lanlevik.androidstreaming.movies.model.main.Stream;
import com.lanlevik.androidstreaming.movies.model.main.Watch;

import internet.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older watch page: a Watch's streams, each with its play menu (play, cast, download, copy link, open with). */
@RunWith(RobolectricTestRunner.class)
public class WatchMoviePageTest extends InternetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by open and the tests, so activities and dialogs seen by every runUntil build up in
     * one list.
     */
    private final Screens screens = new Screens(false);

    private static Stream stream(String title, String url, String mimeType) {
        Stream stream = new Stream();
        stream.setTitle(title);
        stream.setFilename(title + ".mp4");
        // The url and mime type are written through getMovies(), so this relies on a new Stream
        // already holding that object.
        stream.getMovies().setTitle("The Last Lighthouse");
        stream.getMovies().setUrl(url);
        stream.getMovies().setMimeType(mimeType);
        return stream;
    }

    /** The running app (launched to its main page, storage granted) opens the page with the watch as its callers pass it. */
    private Activity open(String watchExtra, String shown) throws Exception {
        // Granted before launch, so the permissions are already held when the page opens.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        screens.launch();
        Activity main = screens.runUntil(Start::showsGrid, 90_000);
        // Started from the main activity; the runUntil below takes the intent from the queue and
        // opens the page.
        main.startActivity(new Intent(main, WatchMoviePage.class).putExtra("watch", watchExtra));
        // A null shown makes the wait end when the page finishes itself; otherwise it ends when
        // the text appears.
        return screens.runUntil(a -> a instanceof WatchMoviePage && (shown == null ? a.isFinishing() : texts(a).contains(shown)), 20_000);
    }

    private static String watch(Stream... streams) {
        Watch watch = new Watch();
        watch.setTitle("The Last Lighthouse");
        watch.setSubtitle("2021");
        watch.setPoster("http://" + Backend.IMAGE_HOST + "/lighthouse.jpg");
        watch.setListStream(new ArrayList<>(Arrays.asList(streams)));
        return new Gson().toJson(watch);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Taps the stream's row, as a person would, and returns the play menu it opens. */
    private ListView playMenu(Activity page, String stream) throws Exception {
        ListView rows = page.findViewById(R.id.listView);
        for (int i = 0; i < rows.getCount(); i++) {
            // Matches rows by equals on the item, so an item must be the stream title as a String;
            // every matching row is clicked.
            if (stream.equals(rows.getItemAtPosition(i))) {
                rows.performItemClick(rows.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog must be an AlertDialog; its first ListView is the menu.
        return Screens.find(((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), ListView.class);
    }

    private static List<Object> options(ListView menu) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            options.add(menu.getItemAtPosition(i));
        }
        return options;
    }

    private static void choose(ListView menu, String option) {
        // Found by label, so the test does not depend on where an entry stands.
        int i = options(menu).indexOf(option);
        assertTrue(option + " not in " + options(menu), i >= 0);
        menu.performItemClick(menu.getChildAt(i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStreamsAreListedAndPlayHandsTheChosenOneToThePlayer() throws Exception {
        Screens.installPlayer();
        String url = "http://" + Backend.MEDIA_HOST + "/page/1080.mp4";
        Activity page = open(watch(stream("720P Direct", "http://" + Backend.MEDIA_HOST + "/page/720.mp4", "video/mp4"),
                stream("1080P Direct", url, "video/mp4")), "1080P Direct");
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("2021", "720P Direct")));

        choose(playMenu(page, "1080P Direct"), "Play");
        // Read from the queue directly, since choose has already idled the looper.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Backend.PLAYER_PACKAGE, sent.getPackage());
        // The player receives the stream as JSON in the "movies" extra.
        JsonObject movies = JsonParser.parseString(sent.getStringExtra("movies")).getAsJsonObject();
        assertEquals(url, movies.get("url").getAsString());
        // The stream has no poster of its own: it takes the watch's.
        assertEquals("http://" + Backend.IMAGE_HOST + "/lighthouse.jpg", movies.get("poster").getAsString());
    }

    /**
     * The menu offers only what a stream allows (no download of an HLS manifest, no bare link of a
     * stream that needs headers), and the entry chosen is acted on by what it says, not where it stands.
     */
    @Test
    public void thePlayMenuOffersWhatTheStreamAllowsAndDoesTheChosenEntry() throws Exception {
        String hls = "http://" + Backend.MEDIA_HOST + "/page/master.m3u8";
        Stream withHeaders = stream("Referer Stream", "http://" + Backend.MEDIA_HOST + "/page/r.mp4", "video/mp4");
        // Adding a header makes this stream one that needs headers, which removes "Copy link" and
        // "Open with" from its menu.
        withHeaders.getMovies().getHeaders().put("Referer", "https://www.chd.test/");
        Activity page = open(watch(stream("HLS Stream", hls, "application/x-mpegURL"), withHeaders), "HLS Stream");

        assertEquals(Arrays.asList("Play", "Play on Cast device", "Download movie"), options(playMenu(page, "Referer Stream")));
        // Closes the first menu before the second row is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        ListView menu = playMenu(page, "HLS Stream");
        // An HLS manifest gets no "Download movie" entry, but its bare link is offered.
        assertEquals(Arrays.asList("Play", "Play on Cast device", "Copy link", "Open with"), options(menu));
        choose(menu, "Copy link");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(hls, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void aWatchExtraThatIsNoWatchClosesThePage() throws Exception {
        // Not JSON at all; a null shown makes open wait until the page finishes.
        Activity page = open("<html>not found</html>", null);

        assertTrue(page.isFinishing());
        assertEquals("Stream list is empty, please try again", ShadowToast.getTextOfLatestToast());
    }
}
