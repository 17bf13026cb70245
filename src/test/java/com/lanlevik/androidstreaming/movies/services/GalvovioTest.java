/*
 * Drives the GalvoVio service screens under Robolectric, from the services row through the home
 * page, title views, category pages, search and episode lists, and checks what each screen shows
 * and hands to WatchMovies. Each test builds its own Screens, opens the service with
 * Taps.openService and then steps the app with runUntil, which returns the first activity that
 * meets its condition. The shared internet object from InternetTest answers the API calls, records
 * them for the request-count checks and can hold back responses whose path starts with its holding
 * prefix. Tests that set holding reset it in a finally block so later tests get their responses.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.named;
import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;
import com.lanlevik.services.galvovio.activity.GalvoVioPages;

import internet.Internet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Galvovio (services row "GalvoVio"): its jobs against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class GalvovioTest extends InternetTest {

    @Test
    public void homeShowsTheFeedsFromTheDownloadedDatabase() throws Exception {
        // The wait ends once GalvovioMainPage shows Paper Comets, so the feeds are already on
        // screen when the assertions run.
        Activity page = Taps.openService(new Screens(false), "GalvoVio", "GalvovioMainPage", "Paper Comets");
        // shows checks the activity's name together with a visible text; texts(page) as the
        // message lists everything on screen when the check fails.
        assertTrue(texts(page).toString(), shows(page, "GalvovioMainPage", "Most Popular Movies"));
        assertTrue(texts(page).toString(), texts(page).contains("Paper Comets"));
    }

    @Test
    public void aTitleTappedOpensItsViewAndWatchHandsItsStreamsToWatchMovies() throws Exception {
        Screens screens = new Screens(false);
        tap(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "Paper Comets");
        Activity view = screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "Paper Comets"), 20_000);
        assertTrue(texts(view).toString(), shows(view, "GalvoVioViewMovies", "Comedy,Family"));
        // The related titles come after the view's own details, so they get a wait of their own
        // before being asserted.
        screens.runUntil(a -> texts(a).contains("Iron Meadow (2023)"), 20_000);
        assertTrue("related titles: " + texts(view), texts(view).contains("Iron Meadow (2023)"));
        view.findViewById(R.id.btnWatch).performClick();
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        // WatchMovies gets its streams as a JSON string in the watch extra; the test looks only
        // for the 720 stream URL of gv52310 inside it.
        String json = watch.getIntent().getStringExtra("watch");
        assertTrue(texts(view).toString(), json != null && json.contains("http://media.chd.test/galvovio/gv52310/720.mp4"));
    }

    /** The category page lists the API's titles; it and WatchMovies show the titles their code sets. */
    @Test
    public void theMoviesCategoryOpensItsPageWithTheApisTitlesUnderTheTitleItsCodeSets() throws Exception {
        Screens screens = new Screens(false);
        Activity home = Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets");
        home.findViewById(R.id.pageMovies).performClick();
        Activity page = screens.runUntil(a -> shows(a, "GalvoVioPages", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "GalvoVioPages", "Iron Meadow (2023)"));
        // The toolbar title comes from the page's code, not from the API, so an exact match is
        // expected.
        assertEquals("Galvovio Movies", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The home activity is still alive under the category page, so its title can be tapped
        // again without reopening the service.
        tap(home, "Paper Comets");
        screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "Comedy,Family"), 20_000).findViewById(R.id.btnWatch).performClick();
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        assertEquals("Paper Comets (2022)", ((Toolbar) watch.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void searchShowsTheTitlesMatchingTheQuery() throws Exception {
        Screens screens = new Screens(false);
        shadowOf(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets")).clickMenuItem(R.id.searchIcon);
        Activity search = screens.runUntil(a -> named(a, "GalvoVioSearchMovies"), 20_000);
        // The query is typed only after the loading view is hidden, once the screen's first load
        // has finished.
        screens.runUntil(a -> a.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE, 20_000);
        search.findViewById(R.id.search).performClick();
        // Passing true submits the query, which starts the search request.
        Taps.searchView(search).setQuery("Paper", true);
        Activity page = screens.runUntil(a -> shows(a, "GalvoVioSearchMovies", "Paper Comets (2022)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "GalvoVioSearchMovies", "Paper Comets (2022)"));

        // A second query on the same screen starts over: its own titles, from its first batch.
        Taps.searchView(search).setQuery("Meadow", true);
        screens.runUntil(a -> texts(a).contains("Iron Meadow (2023)"), 20_000);
        assertFalse(texts(page).toString(), texts(page).contains("Paper Comets (2022)"));
        assertTrue(texts(page).toString(), texts(page).contains("Iron Meadow (2023)"));
        List<Internet.Request> asked = internet.requests();
        // Only /api/search calls are kept, so the last one is the request made for the Meadow
        // query.
        asked.removeIf(r -> !r.url.getPath().equals("/api/search"));
        String last = asked.get(asked.size() - 1).url.getQuery();
        // loadMore=false marks a first batch, which shows the second query started over instead of
        // continuing the first one's list.
        assertTrue(last, last.contains("q=Meadow&loadMore=false"));
    }

    @Test
    public void moreOpensTheFeedsListFromTheApi() throws Exception {
        Screens screens = new Screens(false);
        tap(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "More");
        Activity list = screens.runUntil(a -> shows(a, "GalvoVioMoreMovieList", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(list).toString(), shows(list, "GalvoVioMoreMovieList", "Iron Meadow (2023)"));
    }

    /** The view of a show from the home page: its last season shows, newest first, ten episodes and a more button. */
    private static Activity show(Screens screens, String title) throws Exception {
        // From the home page the TV Shows tab is picked, and the method waits up to 10 seconds for
        // the requested title to appear there.
        OneBoxTest.navigate(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "TV Shows");
        tap(screens.runUntil(a -> shows(a, "GalvovioMainPage", title), 10_000), title);
        // The More episodes button is the sign that the view's episode list has loaded.
        return screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "More episodes"), 20_000);
    }

    /** The Movies category page, its first batch shown. */
    private static Activity moviesPage(Screens screens) throws Exception {
        Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets").findViewById(R.id.pageMovies).performClick();
        return screens.runUntil(a -> shows(a, "GalvoVioPages", "Iron Meadow (2023)"), 20_000);
    }

    /** The requests for the Movies category page so far, oldest first. */
    private static List<Internet.Request> pageRequests() {
        List<Internet.Request> asked = internet.requests();
        // Only the Movies category page's own calls to /api/page/1 count; the other API calls the
        // screens make are dropped.
        asked.removeIf(r -> !r.url.getPath().equals("/api/page/1"));
        return asked;
    }

    @Test
    public void moreEpisodesListsTheWholeSeasonAndAnEpisodePlays() throws Exception {
        Screens screens = new Screens(false);
        Activity view = show(screens, "Harbor Lights");
        // List.contains matches whole texts, so Episode 12 does not count as Episode 1; with
        // twelve episodes shown newest first and ten at most, Episodes 12 down to 3 show and
        // Episode 1 does not.
        assertFalse(texts(view).toString(), texts(view).contains("Episode 1"));
        tap(view, "More episodes");
        Activity more = screens.runUntil(a -> shows(a, "GalvoVioMoreEpisodes", "Season 2"), 20_000);
        tap(more, "Episode 1");
        Activity watch = screens.runUntil(a -> named(a, "WatchMovies"), 20_000);
        String json = watch.getIntent().getStringExtra("watch");
        assertTrue(texts(more).toString(), json != null && json.contains("http://media.chd.test/galvovio/gv70451-s2e1/720.mp4"));
        // The episode's name travels to WatchMovies as the subtitle field of the watch JSON.
        assertTrue(json, json.contains("\"subtitle\":\"Episode 1\""));
    }

    /** A season picked while the first season's episodes are still on their way leaves the view on the season it lists. */
    @Test
    public void aSeasonPickedWhileTheShownSeasonStillLoadsIsDropped() throws Exception {
        Screens screens = new Screens(false);
        OneBoxTest.navigate(Taps.openService(screens, "GalvoVio", "GalvovioMainPage", "Paper Comets"), "TV Shows");
        tap(screens.runUntil(a -> shows(a, "GalvovioMainPage", "Harbor Lights"), 10_000), "Harbor Lights");
        // From here, responses for paths starting with /api/season/ are held back, so the first
        // season's episodes stay on their way while another season is picked.
        internet.holding = "/api/season/";
        try {
            // The wait ends once the view shows Season 2 and layoutMoreMovie is visible, while the
            // season responses are still held back.
            Activity view = screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "Season 2")
                    && a.findViewById(R.id.layoutMoreMovie).getVisibility() == View.VISIBLE, 20_000);
            view.findViewById(R.id.btnSeason).performClick();
            screens.runUntil(a -> screens.dialog() != null, 5_000);
            // The season dialog has its own window, so the tap looks through its decor view rather
            // than the activity's.
            tap(screens.dialog().getWindow().getDecorView(), "Season 1");
        } finally {
            internet.holding = null;
        }
        // Once the held responses come, the view must still show Season 2 and its Episode 12; the
        // Season 1 pick is dropped.
        Activity view = screens.runUntil(a -> shows(a, "GalvoVioViewMovies", "More episodes"), 20_000);
        assertTrue(texts(view).toString(), shows(view, "GalvoVioViewMovies", "Season 2") && texts(view).contains("Episode 12"));
    }

    @Test
    public void aSeasonTooLongToHandOverIsFetchedWholeByTheMoreEpisodesScreen() throws Exception {
        Screens screens = new Screens(false);
        // Small Hours has a season of 120 episodes; the More episodes screen must fetch it itself
        // and list all 120.
        tap(show(screens, "Small Hours"), "More episodes");
        Activity more = screens.runUntil(a -> named(a, "GalvoVioMoreEpisodes")
                && ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0, 20_000);
        assertEquals(texts(more).toString(), 120, ((RecyclerView) more.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void scrollingThePageAsksForTheNextBatchUntilOneComesBackEmpty() throws Exception {
        Screens screens = new Screens(false);
        GalvoVioPages page = (GalvoVioPages) moviesPage(screens);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // The count taken after the first batch is the base for the later request counts.
        int first = pageRequests().size();
        // The first batch holds 4 titles; one fling brings the second batch and the count to 6.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.fling(0, 8000);
        // Waiting for isLoading to turn false keeps the next fling from landing while a request is
        // still running.
        screens.runUntil(a -> grid.getAdapter().getItemCount() == 6 && !page.isLoading, 20_000);
        grid.fling(0, 8000);
        // The second fling's request comes back empty: two requests after the base, and still 6
        // titles.
        screens.runUntil(a -> pageRequests().size() == first + 2 && !page.isLoading, 20_000);
        grid.fling(0, 8000);
        // This wait is meant to run out: after an empty batch, a further fling must not ask again.
        screens.runUntil(a -> pageRequests().size() > first + 2, 2_000);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(first + 2, pageRequests().size());
    }

    @Test
    public void aGenreAndASortOrderChosenReloadTheListFromItsFirstBatch() throws Exception {
        Screens screens = new Screens(false);
        Activity page = moviesPage(screens);
        // onOptionsItemSelected is called directly with a RoboMenuItem instead of opening the
        // toolbar menu.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.genres));
        screens.runUntil(a -> screens.dialog() != null, 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Drama");
        // The heading joins the sort order and the genre, so Popular Drama shows that the genre
        // took effect before the list is checked.
        screens.runUntil(a -> texts(a).contains("Popular Drama") && texts(a).contains("The Last Lighthouse (2021)"), 20_000);
        assertFalse(texts(page).toString(), texts(page).contains("Iron Meadow (2023)"));
        // The genre dialog is kept so the next wait can tell when a different one, the sort
        // dialog, is showing.
        android.app.Dialog genres = screens.dialog();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.sortOrder));
        screens.runUntil(a -> screens.dialog() != genres, 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Latest");
        screens.runUntil(a -> texts(a).contains("Latest Drama") && texts(a).contains("A Quiet Harbor (2018)"), 20_000);
        List<String> shown = texts(page);
        int orchard = shown.indexOf("Midnight Orchard (2019)");
        // Latest puts newer titles first: Midnight Orchard (2019) has to come before A Quiet
        // Harbor (2018).
        assertTrue(shown.toString(), orchard >= 0 && orchard < shown.indexOf("A Quiet Harbor (2018)"));
        String asked = pageRequests().get(pageRequests().size() - 1).url.getQuery();
        // The last page request must carry both choices and loadMore=false, so the list was
        // reloaded from its first batch.
        assertTrue(asked, asked.contains("sort=latest&genre=drama") && asked.contains("loadMore=false"));
    }
}
