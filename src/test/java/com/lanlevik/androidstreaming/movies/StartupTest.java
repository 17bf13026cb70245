/*
 * Launches the app from the launcher against the backend inherited from InternetTest and checks
 * where start-up ends: the main grid, a config-failure dialog, an invalid-library dialog, or the
 * lock page. Each test changes the backend or the library folder before launch. resetBackend
 * clears the backend fields after each test, so later tests see a working backend.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Start-up, from the launcher: the splash against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends InternetTest {

    @After
    public void resetBackend() {
        internet.backend.stopped = false;
        internet.backend.lockInfo = null;
    }

    /**
     * Reads from the app's resources, so the assertions follow the strings the app shows.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void startUpReachesTheMainPageWithTheGridFromMainDb() throws Exception {
        Screens screens = new Screens(false);
        screens.launch();
        Activity page = screens.runUntil(Start::showsGrid, 90_000);

        assertEquals("MainPage", page.getClass().getSimpleName());
        List<String> shown = texts(page);
        // The failure message lists everything shown, which makes a missing title easy to trace.
        assertTrue(shown.toString(), shown.contains("The Last Lighthouse (2021)"));
    }

    @Test
    public void aStoppedBackendGivesTheConfigDialogWithTryAgain() throws Exception {
        internet.backend.stopped = true;
        Screens screens = new Screens(false);
        screens.launch();
        // Ends as soon as any dialog has shown, whatever the newest activity is.
        screens.runUntil(activity -> screens.dialog() != null, 60_000);

        AlertDialog dialog = (AlertDialog) screens.dialog();
        assertNotNull(dialog);
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(text(R.string.get_config_failed)));
        Button retry = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(text(R.string.try_again), retry.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    @Test
    public void aLibraryWhoseChecksumIsNotListedGivesInvalidSoWithExitOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Copies libCore.so from the same folder that launch would otherwise put in
        // nativeLibraryDir.
        File real = new File(System.getProperty("java.library.path"), "libCore.so");
        File dir = Files.createTempDirectory("native").toFile();
        byte[] changed = Files.readAllBytes(real.toPath());
        // Flipping the lowest bit of the last byte changes the file's checksum but keeps its size.
        changed[changed.length - 1] ^= 1;
        Files.write(new File(dir, "libCore.so").toPath(), changed);
        // Set before launch, so launch's null check leaves this folder in place.
        app.getApplicationInfo().nativeLibraryDir = dir.getPath();

        Screens screens = new Screens(false);
        screens.launch();
        screens.runUntil(activity -> screens.dialog() != null, 30_000);

        AlertDialog dialog = (AlertDialog) screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(text(R.string.invalid_so)));
        assertEquals(text(R.string.exit), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Passes when there is no positive button or when it is hidden.
        assertTrue(positive == null || positive.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aLockAnswerOpensTheLockPageWithItsMessage() throws Exception {
        // The page is expected to show the message and the number joined as "Server maintenance
        // #7".
        internet.backend.lock("Server maintenance", 7, "", "");
        Screens screens = new Screens(false);
        screens.launch();
        Activity page = screens.runUntil(activity -> activity.getClass().getSimpleName().equals("LockPage"), 60_000);

        assertEquals("LockPage", page.getClass().getSimpleName());
        assertTrue(texts(page).toString(), texts(page).contains("Server maintenance #7"));
    }
}
