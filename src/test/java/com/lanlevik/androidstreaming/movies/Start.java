/*
 * Launches the app, with a local Internet serving as proxy and the external player installed, and
 * prints each screen and dialog until the main grid fills or the time runs out.
 */
package com.lanlevik.androidstreaming.movies;

import android.app.Activity;

import internet.Internet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stand-in internet and opens the launcher activity under
 * Robolectric, printing each screen as it opens, until the main page shows its grid. Not part of
 * the test run: surefire runs it only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port.
        Internet internet = new Internet().start(0);
        internet.useAsProxy();
        // The device has the external player app the config names installed.
        Screens.installPlayer();
        try {
            Screens screens = new Screens(true);
            screens.launch();
            // The system property start.seconds sets the wait, with 60 as default, so 60 * 1000 =
            // 60000 ms.
            screens.runUntil(Start::showsGrid, Long.getLong("start.seconds", 60) * 1000);
        } finally {
            // Runs even when launching fails, so the proxy does not outlive the run.
            internet.stop();
        }
    }

    /** The main page with titles in its grid. */
    static boolean showsGrid(Activity activity) {
        // More than three visible texts are taken as a filled grid; the count also includes any
        // other visible label on the page.
        return activity.getClass().getSimpleName().equals("MainPage")
                && Screens.texts(activity.getWindow().getDecorView()).size() > 3;
    }
}
