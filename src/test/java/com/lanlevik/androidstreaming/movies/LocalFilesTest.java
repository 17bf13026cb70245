/*
 * Drives the LocalVideos and LocalSubtitle screens under Robolectric. put writes real files into
 * the shadowed public storage folders, and open launches the app and starts a screen, waiting
 * until it shows a given row. rows, row, choose and press read and operate the screen and its
 * dialogs. Each test grants or withholds the three MEDIA permissions and lays out files across
 * Movies, DCIM and Downloads. It then checks what the list shows after taps, dialog choices,
 * sorting, hiding, rescans and a late permission grant.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevik.androidstreaming.movies.activity.LocalSubtitle;
import com.lanlevik.androidstreaming.movies.activity.LocalVideos;

import internet.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The local file screens: the videos and the subtitles found on the device's shared storage (a
 * tapped video goes to the player app; a file can be deleted or hidden), behind the storage permission.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest extends InternetTest {

    /**
     * The exact permissions the screen requests, in the order the last test expects them.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_IMAGES"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final Screens screens = new Screens(false);

    /**
     * A file in one of the device's public folders (Movies, Download ...): shared storage mounted and
     * those folders under its root, as on a device.
     */
    private static File put(String folder, String name, String content) throws Exception {
        // Set on every call, so each test works whichever file it writes first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With this root set, getExternalStoragePublicDirectory(folder) resolves to a folder under
        // the shadow storage directory.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        // mkdirs also creates the nested folders of names such as "Camera/beach.mkv" or
        // ".trailers/teaser.mp4".
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }

    /**
     * The running app (launched to its main page) opens the screen; returns it once it shows the
     * text (null: once it is open).
     */
    private Activity open(Class<? extends Activity> screen, String shown) throws Exception {
        screens.launch();
        // The main page must show its grid before another screen is started from it.
        Activity main = screens.runUntil(Start::showsGrid, 90_000);
        main.startActivity(new Intent(main, screen));
        // A null shown waits only for the screen itself, as when the screen has no storage access
        // and lists nothing.
        return screens.runUntil(a -> screen.isInstance(a) && (shown == null || rows(a).contains(shown)), 20_000);
    }

    /** The texts of the screen's list rows, in order. */
    private static List<String> rows(Activity screen) {
        return texts(screen.findViewById(R.id.recyclerView));
    }

    private static List<String> texts(View root) {
        // Idling the main looper first runs posted work, such as list updates and dialog
        // inflation, so the texts read here are current.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.texts(root);
    }

    /** The list row that shows the text. */
    private static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Only attached children are searched, so a row scrolled out of view counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    /** Chooses the entry of the latest list dialog (the options after a long press, the sort orders). */
    private static void choose(String option) {
        ListView options = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> shown = texts(options);
        int i = shown.indexOf(option);
        assertTrue(option + " not in " + shown, i >= 0);
        // Position and id are both i; the looper is idled afterwards so the choice's effects run
        // before the test goes on.
        options.performItemClick(options.getChildAt(i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the latest dialog's button, after checking its message. */
    private static void press(String message, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the message makes sure the button belongs to the expected dialog and not to an
        // older one.
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains(message));
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVideosOnTheDeviceAreListedAndATappedOneGoesToThePlayer() throws Exception {
        // Granted up front, so the screen scans at once without asking for access.
        shadowOf(app).grantPermissions(MEDIA);
        Screens.installPlayer();
        File video = put(Environment.DIRECTORY_MOVIES, "Paper Comets.mp4", "video");
        put(Environment.DIRECTORY_DCIM, "Camera/beach.mkv", "video");
        put(Environment.DIRECTORY_DOWNLOADS, "Paper.Comets.srt", "1\n00:00:01,000 --> 00:00:02,000\nHello\n");

        Activity screen = open(LocalVideos.class, "Paper Comets.mp4");
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The default sort label is Latest Date, and the video in the DCIM subfolder is found too.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Sort by : Latest Date", "beach.mkv")));
        assertFalse(shown.contains("Paper.Comets.srt"));

        row(screen, "Paper Comets.mp4").performClick();
        // The tap sends ACTION_SEND to the player package, with the file's Uri and name as JSON in
        // the movies extra.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Backend.PLAYER_PACKAGE, sent.getPackage());
        JsonObject movies = JsonParser.parseString(sent.getStringExtra("movies")).getAsJsonObject();
        assertEquals(Uri.fromFile(video).toString(), movies.get("url").getAsString());
        assertEquals("Paper Comets.mp4", movies.get("title").getAsString());

        // The search icon opens the search box; what is typed filters the list.
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).expandActionView();
        // The query is set without being submitted, and the list still filters down to the one
        // matching name.
        Screens.find(screen.getWindow().getDecorView(), SearchView.class).setQuery("beach", false);
        assertEquals(List.of("beach.mkv"), rows(screen));
    }

    @Test
    public void aSavedSubtitleIsListedWithItsFolderAndDeletedOnConfirm() throws Exception {
        shadowOf(app).grantPermissions(MEDIA);
        // Where the Subscene screen saves a chosen srt.
        File srt = put(Environment.DIRECTORY_DOWNLOADS, "Paper.Comets.2022.BluRay.720p.CD2.srt", "1\n00:00:01,000 --> 00:00:02,000\nPaper Comets\n");
        // A video placed beside the subtitle, which the subtitle screen must leave out.
        put(Environment.DIRECTORY_MOVIES, "Paper Comets.mp4", "video");

        Activity screen = open(LocalSubtitle.class, srt.getName());
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Each subtitle row shows its parent folder, a separator and its size in bytes; the
        // expected text is built here from the file itself.
        assertTrue(shown.toString(), shown.contains(srt.getParent() + " \u2022 " + srt.length() + " B"));
        assertFalse(shown.contains("Paper Comets.mp4"));

        // On this screen a plain tap opens the options list that leads to the delete confirmation.
        row(screen, srt.getName()).performClick();
        choose("Delete");
        press("Delete " + srt.getName() + "?", DialogInterface.BUTTON_POSITIVE);
        // The file is removed from storage, not only from the list.
        assertFalse(srt.exists());
        assertEquals(List.of(), rows(screen));
    }

    /**
     * Dot files and folders are never listed; the sort label orders the list; a hidden folder's
     * files leave the list and stay out of a rescan.
     */
    @Test
    public void dotFilesAndHiddenFoldersStayOutOfTheListAndARescan() throws Exception {
        shadowOf(app).grantPermissions(MEDIA);
        File film = put(Environment.DIRECTORY_MOVIES, "Paper Comets.mp4", "video");
        // A dot folder and a dot file, both holding videos, which must never be listed.
        put(Environment.DIRECTORY_MOVIES, ".trailers/teaser.mp4", "video");
        put(Environment.DIRECTORY_MOVIES, ".sample.mkv", "video");
        put(Environment.DIRECTORY_DCIM, "Camera/beach.mkv", "video");
        put(Environment.DIRECTORY_DOWNLOADS, "Anchor.webm", "video");
        Activity screen = open(LocalVideos.class, "beach.mkv");

        screen.findViewById(R.id.tvSortOrder).performClick();
        choose("Name A-Z");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Sort by : Name A-Z"));
        // Name order ignores case: by code points "beach.mkv" would come after "Paper Comets.mp4",
        // since 'b' sorts after 'P'.
        assertEquals(List.of("Anchor.webm", "beach.mkv", "Paper Comets.mp4"), rows(screen));

        row(screen, "Paper Comets.mp4").performLongClick();
        // Hiding acts on the whole Movies folder of the long-pressed file, so the DCIM and
        // Downloads files stay listed.
        choose("Hide folder");
        press("Hide every file in " + film.getParent() + " from the list?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("Anchor.webm", "beach.mkv"), rows(screen));

        screen.findViewById(R.id.btnRescan).performClick();
        // The wait ends once the label shows again; after that the hidden folder still stays out
        // and the Name A-Z order is kept.
        screens.runUntil(a -> texts(a.getWindow().getDecorView()).contains("Sort by : Name A-Z"), 20_000);
        assertEquals(List.of("Anchor.webm", "beach.mkv"), rows(screen));
    }

    /**
     * Without storage access the screen lists nothing and explains why; Allow asks for the media
     * permissions (request 212), and once the system grants them the scan lists the files and the
     * sort label works.
     */
    @Test
    public void withoutStorageAccessAllowAsksForItAndTheGrantStartsTheScan() throws Exception {
        File srt = put(Environment.DIRECTORY_DOWNLOADS, "Paper.Comets.srt", "1\n00:00:01,000 --> 00:00:02,000\nPaper Comets\n");
        // No permission is granted here, so nothing will be listed and open waits only for the
        // screen.
        Activity screen = open(LocalSubtitle.class, null);
        assertEquals(List.of(), rows(screen));

        press(app.getString(R.string.msg_allow_storage), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(212, asked.requestCode);
        assertEquals(Arrays.asList(MEDIA), Arrays.asList(asked.requestedPermissions));

        shadowOf(app).grantPermissions(MEDIA);
        // Robolectric does not answer the request itself, so the test grants the permissions and
        // delivers the result by hand; each 0 is PackageManager.PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0, 0});
        // The scan starts from this callback, and the wait ends once the subtitle row appears.
        screens.runUntil(a -> rows(a).contains(srt.getName()), 20_000);
        assertTrue(rows(screen).toString(), rows(screen).contains(srt.getName()));

        // The sort label answers in the screen the grant came to, as in one opened with access.
        screen.findViewById(R.id.tvSortOrder).performClick();
        choose("Name A-Z");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Sort by : Name A-Z"));
    }
}
