/*
 * Tests the OneBox service from the launcher through the services list. It also provides navigate,
 * search and service, which MovieHdTest reuses. The tests cover the main page, "More", search,
 * history, and a series and a movie reaching WatchMovies. The history test first dates the first
 * install back two days, then uses the launcher's drawer to reopen a title watched earlier. The
 * episode test ends with a movie, to check that no episode data is derived from its video name.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;
import com.lanlevik.androidstreaming.movies.databases.Configuration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/** The OneBox service, from the launcher through the services list, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class OneBoxTest extends InternetTest {

    /** Selects the bottom navigation item with this title, as a tap on it does. */
    static void navigate(Activity activity, String title) {
        // The menu is searched by title, because the tests name tabs as the user sees them.
        // setSelectedItemId then acts as a tap on that item.
        BottomNavigationView navigation = activity.findViewById(R.id.btnNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            // contentEquals compares with the CharSequence title whatever its concrete type. A
            // title that never matches ends in the AssertionError below, not in a silent no-op.
            if (title.contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Types a query into the screen's search box and submits it. */
    static void search(Activity activity, String query) throws Exception {
        // Only the fields declared on the activity's own class are looked at, and the type must be
        // exactly SearchView. The first such field is used.
        for (java.lang.reflect.Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == SearchView.class) {
                // setAccessible lets a private field be read.
                field.setAccessible(true);
                ((SearchView) field.get(activity)).setQuery(query, true);
                return;
            }
        }
        throw new AssertionError("no search box");
    }

    /** From the launcher through the main page's services list to the row of this service. */
    static Activity service(Screens screens, String row, String screen) throws Exception {
        screens.launch();
        // The launcher counts as ready once its grid shows "The Last Lighthouse (2021)".
        Activity main = screens.runUntil(a -> shows(a, "MainPage", "The Last Lighthouse (2021)"), 90_000);
        // The btnImdb button opens PageServices, where rows are matched by their visible label.
        main.findViewById(R.id.btnImdb).performClick();
        Activity services = screens.runUntil(a -> shows(a, "PageServices", row), 20_000);
        tap(services, row);
        // More than five texts are required, so the screen's loaded sections are checked, not only
        // its empty frame.
        return screens.runUntil(a -> a.getClass().getSimpleName().equals(screen) && texts(a).size() > 5, 20_000);
    }

    private static Activity oneBoxMain(Screens screens) throws Exception {
        return service(screens, "OneBox", "OneBoxMainPage");
    }

    @Test
    public void theMainPageShowsTheSectionsOfOneBoxMainDb() throws Exception {
        Activity page = oneBoxMain(new Screens(false));

        assertEquals("OneBoxMainPage", page.getClass().getSimpleName());
        // "Last Update" is one of the section headings the main page shows.
        assertTrue(texts(page).toString(), texts(page).contains("Last Update"));
        assertTrue(texts(page).toString(), texts(page).contains("The Last Lighthouse (2021)"));
    }

    @Test
    public void moreOpensTheListTheApiAnswers() throws Exception {
        Screens screens = new Screens(false);
        tap(oneBoxMain(screens), "More");
        Activity list = screens.runUntil(a -> shows(a, "OneBoxMovieList", "A Quiet Harbor"), 20_000);

        assertTrue(texts(list).toString(), shows(list, "OneBoxMovieList", "A Quiet Harbor"));
    }

    @Test
    public void searchShowsTheTitlesMatchingTheQuery() throws Exception {
        Screens screens = new Screens(false);
        oneBoxMain(screens).onOptionsItemSelected(new RoboMenuItem(R.id.searchIcon));
        Activity page = screens.runUntil(a -> a.getClass().getSimpleName().equals("OneBoxSearchMovie"), 10_000);
        search(page, "Harbor");
        page = screens.runUntil(a -> shows(a, "OneBoxSearchMovie", "Harbor Lights"), 20_000);

        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("A Quiet Harbor") && shown.contains("Harbor Lights"));
        assertFalse(shown.toString(), shown.contains("Iron Meadow"));
    }

    @Test
    public void aWatchedTitleOpensAgainFromTheHistory() throws Exception {
        // An install older than a day, so start-up turns on the drawer's History (its time gate).
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication());
        // setFirstInstall writes the first_install row, which the UPDATE then backdates to two
        // days ago in epoch seconds. For example, 1000000000 seconds now gives 999827200.
        configuration.setFirstInstall();
        configuration.getWritableDatabase().execSQL("UPDATE config SET data = ? WHERE name = ?",
                new Object[]{Long.toString(System.currentTimeMillis() / 1000 - 2 * 86400), "first_install"});
        Screens screens = new Screens(false);
        tap(oneBoxMain(screens), "The Last Lighthouse (2021)");
        Activity movie = screens.runUntil(a -> shows(a, "OneBoxViewMovie", "Drama, Mystery"), 20_000);
        List<String> shown = texts(movie);
        // The value sits two texts after the "Rating" label in the view's order.
        assertEquals(shown.toString(), "7.4", shown.get(shown.indexOf("Rating") + 2));
        movie.findViewById(R.id.btnWatch).performClick();
        // The tap is limited to the listView, so the title's row is tapped rather than the same
        // text in the heading.
        tap(screens.runUntil(a -> shows(a, "OneBoxWatchMovie", "The Last Lighthouse (2021)"), 20_000).findViewById(R.id.listView), "The Last Lighthouse (2021)");
        screens.runUntil(a -> a.getClass().getSimpleName().equals("WatchMovies"), 20_000);

        // screens.opened holds the screens opened so far. The launcher's MainPage is taken from it
        // because the current screen is now WatchMovies.
        Activity main = screens.opened.stream().filter(a -> a.getClass().getSimpleName().equals("MainPage")).findFirst().get();
        android.view.Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // Every drawer item titled "History" is triggered through performIdentifierAction, just as
        // a selection would trigger it.
        for (int i = 0; i < drawer.size(); i++) {
            if ("History".contentEquals(drawer.getItem(i).getTitle())) {
                drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            }
        }
        Activity history = screens.runUntil(a -> shows(a, "HistoryMovies", "The Last Lighthouse (2021)"), 20_000);
        tap(history, "The Last Lighthouse (2021)");
        // Tapping a history entry opens a dialog, which is awaited until its texts include
        // "Watch".
        screens.runUntil(a -> screens.dialog() != null && Screens.texts(screens.dialog().getWindow().getDecorView()).contains("Watch"), 5_000);
        tap(screens.dialog().getWindow().getDecorView(), "Watch");
        // a != movie makes sure this is a new OneBoxViewMovie opened from the history, not the
        // earlier one still open.
        Activity again = screens.runUntil(a -> a != movie && shows(a, "OneBoxViewMovie", "Drama, Mystery"), 20_000);
        assertTrue(texts(again).toString(), again != movie && texts(again).contains("The Last Lighthouse"));
    }

    @Test
    public void aSeriesViewShowsItsDetailAndWatchListsItsEpisodes() throws Exception {
        Screens screens = new Screens(false);
        Activity page = oneBoxMain(screens);
        // Switching tabs keeps the same OneBoxMainPage, so the wait is on that screen showing the
        // series.
        navigate(page, "TV Shows");
        page = screens.runUntil(a -> shows(a, "OneBoxMainPage", "Northbound Letters (2021)"), 10_000);
        tap(page, "Northbound Letters (2021)");
        Activity view = screens.runUntil(a -> shows(a, "OneBoxViewMovie", "Season 2"), 20_000);
        assertTrue(texts(view).toString(), texts(view).contains("Drama, History"));

        view.findViewById(R.id.btnWatch).performClick();
        // The watch screen lists episodes as "Season N Episode M" across both seasons.
        Activity watch = screens.runUntil(a -> shows(a, "OneBoxWatchMovie", "Season 1 Episode 2"), 20_000);
        assertTrue(texts(watch).toString(), texts(watch).contains("Season 2 Episode 4"));
    }

    @Test
    public void theChosenEpisodeReachesWatchMoviesAsItsStreams() throws Exception {
        Screens screens = new Screens(false);
        Activity page = oneBoxMain(screens);
        navigate(page, "TV Shows");
        page = screens.runUntil(a -> shows(a, "OneBoxMainPage", "Northbound Letters (2021)"), 10_000);
        tap(page, "Northbound Letters (2021)");
        Activity view = screens.runUntil(a -> shows(a, "OneBoxViewMovie", "Watch"), 20_000);
        view.findViewById(R.id.btnWatch).performClick();
        Activity watch = screens.runUntil(a -> shows(a, "OneBoxWatchMovie", "Season 1 Episode 2"), 20_000);
        tap(watch, "Season 1 Episode 2");
        Activity player = screens.runUntil(a -> a.getClass().getSimpleName().equals("WatchMovies"), 20_000);

        assertEquals("WatchMovies", player.getClass().getSimpleName());
        String json = player.getIntent().getStringExtra("watch");
        assertTrue(json, json.contains("\"subtitle\":\"Season 1 Episode 2\""));
        // The episode's stream URL must be in the JSON handed to WatchMovies.
        assertTrue(json, json.contains("http://media.chd.test/onebox/60114/6011412/"));

        // A movie's one video, named with its year, is no episode: no season or episode reaches the player.
        Activity main = page;
        // The lambda below needs an effectively final variable, and page has already been
        // reassigned, so main holds the same activity.
        navigate(main, "Movies");
        screens.runUntil(a -> texts(main).contains("The Last Lighthouse (2021)"), 10_000);
        tap(main, "The Last Lighthouse (2021)");
        Activity movie = screens.runUntil(a -> shows(a, "OneBoxViewMovie", "Drama, Mystery"), 20_000);
        movie.findViewById(R.id.btnWatch).performClick();
        Activity videos = screens.runUntil(a -> shows(a, "OneBoxWatchMovie", "The Last Lighthouse (2021)"), 20_000);
        tap(videos.findViewById(R.id.listView), "The Last Lighthouse (2021)");
        // The first WatchMovies is still among the opened screens, so the wait matches on the
        // movie's stream path inside the "watch" extra.
        player = screens.runUntil(a -> a.getIntent().getStringExtra("watch") != null
                && a.getIntent().getStringExtra("watch").contains("/onebox/41021/"), 20_000);
        json = player.getIntent().getStringExtra("watch");
        // Neither "Episode" nor " E2021" appears, so the year in the video's name was not turned
        // into an episode number.
        assertTrue(json, json.contains("/onebox/41021/4102100/") && !json.contains("Episode") && !json.contains(" E2021"));
    }
}
