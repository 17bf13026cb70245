package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.named;
import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanlevik.androidstreaming.movies.R;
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

    @Test
    public void aTitleTappedOpensItsViewAndWatchHandsItsStreamsToWatchMovies() throws Exception {
        Screens screens = new Screens(false);
        tap(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "Paper Comets");
        Activity view = screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "Paper Comets"), 20_000);
        assertTrue(texts(view).toString(), shows(view, "GalvoVioViewMovies", "Comedy,Family"));
        view.findViewById(R.id.btnWatch).performClick();
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        String json = watch.getIntent().getStringExtra("watch");
        assertTrue(texts(view).toString(), json != null && json.contains("http://media.chd.test/galvovio/gv52310/720.mp4"));
    }

    @Test
    public void theMoviesCategoryOpensItsPageWithTheApisTitles() throws Exception {
        Screens screens = new Screens(false);
        Activity home = Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets");
        home.findViewById(R.id.pageMovies).performClick();
        Activity page = screens.runUntil(a -> shows(a, "GalvoVioPages", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "GalvoVioPages", "Iron Meadow (2023)"));
    }

    @Test
    public void searchShowsTheTitlesMatchingTheQuery() throws Exception {
        Screens screens = new Screens(false);
        shadowOf(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets")).clickMenuItem(R.id.searchIcon);
        Activity search = screens.runUntil(a -> named(a, "GalvoVioSearchMovies"), 20_000);
        screens.runUntil(a -> a.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE, 20_000);
        search.findViewById(R.id.search).performClick();
        Taps.searchView(search).setQuery("Paper", true);
        Activity page = screens.runUntil(a -> shows(a, "GalvoVioSearchMovies", "Paper Comets (2022)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "GalvoVioSearchMovies", "Paper Comets (2022)"));
    }

    @Test
    public void moreOpensTheFeedsListFromTheApi() throws Exception {
        Screens screens = new Screens(false);
        tap(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "More");
        Activity list = screens.runUntil(a -> shows(a, "GalvoVioMoreMovieList", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(list).toString(), shows(list, "GalvoVioMoreMovieList", "Iron Meadow (2023)"));
    }
}
