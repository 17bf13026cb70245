/*
 * Reaches the MovieHD screens in two ways. One is from the launcher through the services list,
 * using OneBoxTest.service. The other is straight from a launcher grid title, using
 * midnightOrchard. The tests then check the main page's sections, a list row and its toolbar
 * title, "More", search, a title's detail, and a chapter reaching WatchMovies. Search reuses
 * OneBoxTest.search, which sets the screen's SearchView field by reflection.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.OneBoxTest.search;
import static com.lanlevik.androidstreaming.movies.services.OneBoxTest.service;
import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/** The MovieHD service (token from config_services.db), from the launcher, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class MovieHdTest extends InternetTest {

    /**
     * The services list row is labelled "Movies HD", and the screen expected behind it is
     * MovieHDMainPage.
     */
    private static Activity movieHdMain(Screens screens) throws Exception {
        return service(screens, "Movies HD", "MovieHDMainPage");
    }

    /** From the launcher's grid: a title whose service is MovieHD opens its view. */
    private static Activity midnightOrchard(Screens screens) throws Exception {
        screens.launch();
        // The launcher gets 90_000 to start, far more than later steps, and is ready once its grid
        // lists "Midnight Orchard (2019)".
        Activity main = screens.runUntil(a -> shows(a, "MainPage", "Midnight Orchard (2019)"), 90_000);
        tap(main, "Midnight Orchard (2019)");
        // The view counts as loaded once it shows its "Watch" text.
        return screens.runUntil(a -> shows(a, "MovieHDViewMovie", "Watch"), 20_000);
    }

    @Test
    public void theMainPageShowsTheSectionsOfMoviesHdMainDb() throws Exception {
        Activity page = movieHdMain(new Screens(false));

        assertEquals("MovieHDMainPage", page.getClass().getSimpleName());
        assertTrue(texts(page).toString(), texts(page).contains("Iron Meadow (2023)"));
    }

    @Test
    public void eachListTypeOfTheConfigIsARowThatOpensItsList() throws Exception {
        Screens screens = new Screens(false);
        // Tapping the "Top Rated" row opens MovieHDMovieList, which counts as loaded when it shows
        // "Salt and Static".
        tap(movieHdMain(screens), "Top Rated");
        Activity list = screens.runUntil(a -> shows(a, "MovieHDMovieList", "Salt and Static"), 20_000);

        List<String> shown = texts(list);
        // The list keeps the order it was given, "A Quiet Harbor" before "Iron Meadow". The
        // toolbar title joins the kind, "Movies", with the row's name.
        assertTrue(shown.toString(), shown.indexOf("A Quiet Harbor") < shown.indexOf("Iron Meadow"));
        assertEquals("Movies Top Rated", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void moreOpensTheListTheApiAnswers() throws Exception {
        Screens screens = new Screens(false);
        tap(movieHdMain(screens), "More");
        Activity list = screens.runUntil(a -> shows(a, "MovieHDMovieList", "Salt and Static"), 20_000);

        assertTrue(texts(list).toString(), shows(list, "MovieHDMovieList", "Salt and Static"));
    }

    @Test
    public void searchShowsTheTitlesMatchingTheQuery() throws Exception {
        Screens screens = new Screens(false);
        // The activity's onOptionsItemSelected is called directly with a RoboMenuItem carrying the
        // search id, so no real menu has to be shown.
        movieHdMain(screens).onOptionsItemSelected(new RoboMenuItem(R.id.searchIcon));
        Activity page = screens.runUntil(a -> a.getClass().getSimpleName().equals("MovieHDSearchMovie"), 10_000);
        search(page, "Orchard");
        page = screens.runUntil(a -> shows(a, "MovieHDSearchMovie", "Midnight Orchard"), 20_000);

        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("Midnight Orchard"));
        // Titles that do not match "Orchard" are left out, not only ranked lower.
        assertFalse(shown.toString(), shown.contains("Iron Meadow"));
    }

    @Test
    public void aGridTitleOpensItsViewWithTheDetail() throws Exception {
        Activity view = midnightOrchard(new Screens(false));

        assertEquals("MovieHDViewMovie", view.getClass().getSimpleName());
        List<String> shown = texts(view);
        // The view shows its genres joined with ", " and its status as separate texts.
        assertTrue(shown.toString(), shown.contains("Drama, Romance") && shown.contains("Completed"));
    }

    @Test
    public void theChosenChapterReachesWatchMoviesAsItsStreams() throws Exception {
        Screens screens = new Screens(false);
        Activity view = midnightOrchard(screens);
        view.findViewById(R.id.btnWatch).performClick();
        // The wait lasts until the chapter ListView has row views, because performItemClick below
        // needs the row view at position 0.
        Activity watch = screens.runUntil(a -> a.getClass().getSimpleName().equals("MovieHDWatch") && ((ListView) a.findViewById(R.id.listView)).getChildCount() > 0, 20_000);
        ListView chapters = watch.findViewById(R.id.listView);
        chapters.performItemClick(chapters.getChildAt(0), 0, chapters.getItemIdAtPosition(0));
        Activity player = screens.runUntil(a -> a.getClass().getSimpleName().equals("WatchMovies"), 20_000);

        assertEquals("WatchMovies", player.getClass().getSimpleName());
        String json = player.getIntent().getStringExtra("watch");
        // The stream URL of the chosen chapter must be in the JSON handed to WatchMovies.
        assertTrue(json, json.contains("http://media.chd.test/movieshd/4138800/"));
    }
}
