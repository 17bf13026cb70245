package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanlevik.androidstreaming.movies.Screens;

import internet.Internet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Galvovio (services row "GalvoVio"): its jobs against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class GalvovioTest {

    private static Internet internet;

    @BeforeClass
    public static void startInternet() throws Exception {
        internet = new Internet().start(0);
        internet.useAsProxy();
    }

    @AfterClass
    public static void stopInternet() {
        internet.stop();
    }

    @Test
    public void homeShowsTheFeedsFromTheDownloadedDatabase() throws Exception {
        Activity page = Taps.openService(new Screens(false), "GalvoVio", "GalvovioMainPage", "Paper Comets");
        assertTrue(texts(page).toString(), shows(page, "GalvovioMainPage", "Most Popular Movies"));
        assertTrue(texts(page).toString(), texts(page).contains("Paper Comets"));
    }
}
