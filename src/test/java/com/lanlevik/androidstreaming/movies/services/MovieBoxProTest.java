/*
 * Exercises the MovieBoxPro screens, which the services list calls "ShowBox". Each test starts
 * from its main page and goes on to the section list, search, a movie page, season and episode
 * choice, the long episode list and the Movies tab with its filters. Dialogs are reached through
 * screens.dialog(), and taps inside them go to the dialog's own decor view, because they are not
 * part of the activity's views. pick holds the filter steps: it remembers the dialog shown before,
 * so it waits for a new one, then waits for the progress indicator to hide before the list is
 * checked.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.named;
import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MovieBoxPro (services row "ShowBox", uid showbox): its jobs against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class MovieBoxProTest extends InternetTest {

    /**
     * Every test starts here, on MovieBoxProMainPage once it shows "Hot Movies".
     */
    private static Activity home(Screens screens) throws Exception {
        return Taps.openService(screens, "ShowBox", "MovieBoxProMainPage", "Hot Movies");
    }

    @Test
    public void homeShowsTheFeatureSectionsWithTheirTitles() throws Exception {
        Screens screens = new Screens(false);
        home(screens);
        // The first section's title is awaited before the page is scrolled, so the scroll acts on
        // a filled list.
        Activity page = screens.runUntil(a -> shows(a, "MovieBoxProMainPage", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "MovieBoxProMainPage", "Iron Meadow (2023)"));
        // The next section comes into view as the list scrolls (a list filled before the screen is
        // measured keeps the layout's poster width, so the first section can fill the screen).
        ((RecyclerView) page.findViewById(R.id.recyclerView)).scrollToPosition(1);
        // After scrollToPosition(1), the wait lasts until the second section's heading has been
        // bound and shows up among the texts.
        page = screens.runUntil(a -> shows(a, "MovieBoxProMainPage", "Hot TV Shows"), 20_000);
        assertTrue(texts(page).toString(), texts(page).contains("Hot TV Shows"));
    }

    @Test
    public void moreOpensTheSectionList() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        tap(home, "More");
        // A title from the list is awaited first, because the heading alone could show before the
        // list's items arrive.
        Activity page = screens.runUntil(a -> shows(a, "MovieBoxProMoreMovieList", "Paper Comets (2022)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "MovieBoxProMoreMovieList", "Hot Movies"));
        assertTrue(texts(page).toString(), texts(page).contains("Paper Comets (2022)"));
    }

    @Test
    public void searchFindsTheTitleTyped() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        // Search is a toolbar menu item, so it is clicked through the Robolectric shadow rather
        // than through a view.
        shadowOf(home).clickMenuItem(R.id.searchIcon);
        Activity search = screens.runUntil(a -> named(a, "MovieBoxProSearchMovies"), 20_000);
        // The search box is used only after R.id.loading stops being visible on the search screen.
        screens.runUntil(a -> a.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE, 20_000);
        search.findViewById(R.id.search).performClick();
        Taps.searchView(search).setQuery("Paper", true);
        Activity page = screens.runUntil(a -> shows(a, "MovieBoxProSearchMovies", "Paper Comets (2022)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "MovieBoxProSearchMovies", "Paper Comets (2022)"));
    }

    @Test
    public void aMovieOpensItsPageAndWatchHandsItsStreamsToWatchMovies() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        tap(home, "Iron Meadow (2023)");
        Activity view = screens.runUntil(a -> shows(a, "MovieBoxProViewMovies", "Iron Meadow"), 20_000);
        view.findViewById(R.id.btnWatch).performClick();
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        // The screen's texts are the failure message, so a WatchMovies that did not open shows
        // what the view displayed instead.
        assertEquals(texts(view).toString(), "WatchMovies", watch.getClass().getSimpleName());
        String json = watch.getIntent().getStringExtra("watch");
        // The watch JSON must carry the title, the 1080 stream URL and an English .srt subtitle.
        assertTrue(json, json.contains("\"title\":\"Iron Meadow (2023)\""));
        assertTrue(json, json.contains("http://media.chd.test/showbox/52877/1080.mp4"));
        assertTrue(json, json.contains("/en.srt"));
    }

    @Test
    public void aShowsSeasonChosenListsItsEpisodesAndOnePlays() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        tap(home, "Harbor Lights (2019)");
        Activity view = screens.runUntil(a -> named(a, "MovieBoxProViewMovies") && texts(a).contains("Harbor Lights"), 20_000);
        view.findViewById(R.id.btnSeason).performClick();
        // The season button opens a chooser dialog, and the wait lasts until screens.dialog() has
        // one.
        screens.runUntil(a -> screens.dialog() != null, 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Season 1");
        // The wait covers the whole screen's texts, because the episode rows appear only after the
        // chosen season loads.
        screens.runUntil(a -> texts(a).contains("Season 1") && texts(a).contains("Episode 2"), 20_000);
        tap(view, "Episode 2");
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        String json = watch.getIntent().getStringExtra("watch");
        assertTrue(json, json.contains("\"subtitle\":\"S1 E2\""));
        assertTrue(json, json.contains("http://media.chd.test/showbox/70451/s1e2/720.mp4"));
        // The same episode number of another season is fetched, not the one played before.
        view.findViewById(R.id.btnSeason).performClick();
        // The first chooser may still be what screens.dialog() returns, so this wait also needs
        // the dialog to be showing.
        screens.runUntil(a -> screens.dialog() != null && screens.dialog().isShowing(), 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Season 2");
        screens.runUntil(a -> texts(view).contains("Season 2") && texts(view).contains("Episode 2"), 20_000);
        tap(view, "Episode 2");
        // The earlier WatchMovies is excluded with a != watch, otherwise the first episode's
        // screen would satisfy the wait at once.
        json = screens.runUntil(a -> a != watch && named(a, "WatchMovies"), 20_000).getIntent().getStringExtra("watch");
        assertTrue(json, json.contains("\"subtitle\":\"S2 E2\""));
        assertTrue(json, json.contains("http://media.chd.test/showbox/70451/s2e2/720.mp4"));
    }

    @Test
    public void aSeasonOfMoreThan15EpisodesOpensTheEpisodeListAndOnePlays() throws Exception {
        Screens screens = new Screens(false);
        tap(home(screens), "Harbor Lights (2019)");
        Activity view = screens.runUntil(a -> named(a, "MovieBoxProViewMovies") && texts(a).contains("Harbor Lights"), 20_000);
        view.findViewById(R.id.btnSeason).performClick();
        screens.runUntil(a -> screens.dialog() != null, 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Season 2");
        // Season 2 shows at most Episode 15 on the view page, and "Episode 16" must be absent.
        // Later episodes are reached through "More episodes".
        screens.runUntil(a -> texts(a).contains("Season 2") && texts(a).contains("Episode 15"), 20_000);
        assertTrue(texts(view).toString(), !texts(view).contains("Episode 16"));
        tap(view, "More episodes");
        Activity list = screens.runUntil(a -> shows(a, "MovieBoxProEpisodeList", "Episode 1"), 20_000);
        assertTrue(texts(list).toString(), shows(list, "MovieBoxProEpisodeList", "Season 2"));
        // Episode 17 exists only in the episode list, so its JSON proves that the list's rows also
        // lead to WatchMovies.
        tap(list, "Episode 17");
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        String json = watch.getIntent().getStringExtra("watch");
        assertTrue(json, json.contains("\"subtitle\":\"S2 E17\""));
        assertTrue(json, json.contains("http://media.chd.test/showbox/70451/s2e17/720.mp4"));
    }

    /**
     * The Movies button on the main page opens MovieBoxProMoviePage, which counts as ready once
     * "Paper Comets (2022)" is listed.
     */
    private static Activity moviesTab(Screens screens) throws Exception {
        home(screens).findViewById(R.id.btnMovies).performClick();
        return screens.runUntil(a -> shows(a, "MovieBoxProMoviePage", "Paper Comets (2022)"), 20_000);
    }

    @Test
    public void theMoviesTabListsMoviesAndATitleOpensItsPage() throws Exception {
        Screens screens = new Screens(false);
        tap(moviesTab(screens), "Paper Comets (2022)");
        Activity view = screens.runUntil(a -> shows(a, "MovieBoxProViewMovies", "Paper Comets"), 20_000);
        assertTrue(texts(view).toString(), shows(view, "MovieBoxProViewMovies", "Paper Comets"));
    }

    /** Taps a filter button, picks the option from its dialog and waits for the list's answer. */
    private static void pick(Screens screens, Activity page, String button, String option) throws Exception {
        // The dialog shown before the tap is kept so that the wait below matches only a new
        // dialog. In a second pick, the first filter's dialog is still what screens.dialog()
        // returns.
        Dialog before = screens.dialog();
        tap(page, button);
        screens.runUntil(a -> screens.dialog() != before, 5_000);
        tap(screens.dialog().getWindow().getDecorView(), option);
        // A filter choice starts a reload. The pick ends only when the page's first
        // CircularProgressIndicator is no longer visible.
        screens.runUntil(a -> Screens.find(a.getWindow().getDecorView(), CircularProgressIndicator.class).getVisibility() != View.VISIBLE, 20_000);
    }

    @Test
    public void theTabPageGenreAndSortFilterItsList() throws Exception {
        Screens screens = new Screens(false);
        Activity page = moviesTab(screens);
        pick(screens, page, "Genres", "Drama");
        RecyclerView list = Screens.find(page.getWindow().getDecorView(), RecyclerView.class);
        // Filtering on Drama leaves exactly three items in the first RecyclerView of the page.
        assertEquals(texts(page).toString(), 3, list.getAdapter().getItemCount());
        pick(screens, page, "Sort order", "Rating");
        // The three dramas by rating (7.4, 7.1, 6.9); by release A Quiet Harbor (2018) comes last
        List<String> shown = texts(page);
        // Other texts, such as buttons and headings, come before the list, so the three titles are
        // compared from the first one's position.
        int first = shown.indexOf("The Last Lighthouse (2021)");
        assertEquals(shown.toString(), List.of("The Last Lighthouse (2021)", "A Quiet Harbor (2018)", "Midnight Orchard (2019)"),
                shown.subList(first, first + 3));
        // The sort button now reads "Rating", and sorting kept the same three items.
        assertTrue(shown.toString(), shown.contains("Rating") && list.getAdapter().getItemCount() == 3);
    }
}
