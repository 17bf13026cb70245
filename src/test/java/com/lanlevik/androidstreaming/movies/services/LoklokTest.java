/*
 * Drives the Loklok screens with Robolectric. Every test starts from the service's home page,
 * which home reaches, and then taps through to the section list, the movie list, search, a title's
 * view or the player. Each step that opens a screen is followed by screens.runUntil, with a
 * predicate naming the expected screen and a text it must show. The assertions therefore run only
 * after that page has loaded its data. The last test also checks what the app passed on: the JSON
 * given to WatchMovies, the history row, and the intent sent to the player package.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.named;
import static com.lanlevik.androidstreaming.movies.services.Taps.shows;
import static com.lanlevik.androidstreaming.movies.services.Taps.tap;
import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;

import app.database2.HistoryDb;
import internet.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Loklok (services row "LokLok"): its jobs against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class LoklokTest extends InternetTest {

    /**
     * Every test here starts from LokMainPage showing "Trending Now", so a change to the LokLok
     * row label or to that heading breaks them all at this point.
     */
    private static Activity home(Screens screens) throws Exception {
        return Taps.openService(screens, "LokLok", "LokMainPage", "Trending Now");
    }

    @Test
    public void homeAsksTheSupportCheckThenShowsTheMovieSections() throws Exception {
        Activity page = home(new Screens(false));
        // The message is the list of texts on the screen, so a failure prints what the page
        // actually showed.
        assertTrue(texts(page).toString(), shows(page, "LokMainPage", "Trending Now"));
        assertTrue(texts(page).toString(), texts(page).contains("Iron Meadow (2023)"));
    }

    @Test
    public void moreOpensTheSectionList() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        tap(home, "More");
        // runUntil returns the screen that matched its predicate, so page is the section list and
        // not the home page the tap was made on.
        Activity page = screens.runUntil(a -> shows(a, "LokMovieMoreList", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "LokMovieMoreList", "Iron Meadow (2023)"));
    }

    @Test
    public void moviesButtonOpensTheMovieList() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        // The button is found by its id and clicked directly, because tap is used only where a
        // visible text identifies the target.
        home.findViewById(R.id.btnMovies).performClick();
        Activity page = screens.runUntil(a -> shows(a, "LokMovieList", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "LokMovieList", "Iron Meadow (2023)"));
    }

    @Test
    public void searchFindsTheTitleTyped() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        // The search icon opens LokSearchMovie. Its search view is clicked before the query is
        // set, and setQuery is called with submit true so the query goes through the same path as
        // a typed and submitted search.
        home.findViewById(R.id.iconSearch).performClick();
        Activity search = screens.runUntil(a -> named(a, "LokSearchMovie"), 20_000);
        search.findViewById(R.id.search).performClick();
        Taps.searchView(search).setQuery("Iron", true);
        Activity page = screens.runUntil(a -> shows(a, "LokSearchMovie", "Iron Meadow (2023)"), 20_000);
        assertTrue(texts(page).toString(), shows(page, "LokSearchMovie", "Iron Meadow (2023)"));
    }

    @Test
    public void aTitleOpensItsViewWithItsDescription() throws Exception {
        Screens screens = new Screens(false);
        Activity home = home(screens);
        tap(home, "Iron Meadow (2023)");
        Activity view = screens.runUntil(a -> shows(a, "LokViewMovies", "Iron Meadow"), 20_000);
        assertTrue(texts(view).toString(), texts(view).contains(
                "A former bomb-disposal officer must clear a meadow before the village returns home."));
        // A description that fits its three lines is shown whole, so its tap opens nothing.
        view.findViewById(R.id.description).performClick();
        // Idling the main looper runs anything the click queued before the test checks that no
        // dialog appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTappedDescriptionCutToThreeLinesOpensTheWholeText() throws Exception {
        Screens screens = new Screens(false);
        tap(home(screens), "Midnight Orchard (2019)");
        Activity view = screens.runUntil(a -> shows(a, "LokViewMovies", "Midnight Orchard"), 20_000);
        TextView description = view.findViewById(R.id.description);
        // The click waits until the description has a layout and text, because whether the text is
        // cut to three lines can only be judged once it has been laid out.
        screens.runUntil(a -> description.getLayout() != null && description.getText().length() > 0, 10_000);
        description.performClick();
        screens.runUntil(a -> ShadowDialog.getLatestDialog() != null, 10_000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog must carry the view's whole text, and its ending shows that the text was not
        // cut before being shown.
        assertEquals(description.getText().toString(), message.getText().toString());
        assertTrue(message.getText().toString(), message.getText().toString().endsWith("replanted in the spring."));
    }

    @Test
    public void aTappedEpisodeOfASeriesReachesThePlayerWithItsStreamsAndIsKeptInHistory() throws Exception {
        // The player is installed before any screen opens, because this test ends by expecting an
        // intent sent to Backend.PLAYER_PACKAGE.
        Screens.installPlayer();
        // WatchMovies lists the streams once the app may read the device's media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        Screens screens = new Screens(false);
        Activity home = home(screens);
        // The TV show button leads to the same LokMovieList screen as the movies button, this time
        // listing series.
        home.findViewById(R.id.btnTvShow).performClick();
        Activity list = screens.runUntil(a -> shows(a, "LokMovieList", "Northbound Letters (2021)"), 20_000);
        tap(list, "Northbound Letters (2021)");
        Activity view = screens.runUntil(a -> shows(a, "LokViewMovies", "Episode 1"), 20_000);
        tap(view, "Episode 2");
        // WatchMovies is only awaited once it lists the 720P stream, so the JSON and history
        // checks below see a finished page.
        Activity player = screens.runUntil(a -> shows(a, "WatchMovies", "720P (GROOT_HD) Loklok Stream"), 20_000);

        // The "watch" extra holds the episode's label and one m3u8 URL per definition. The three
        // URLs share the title's path and differ only in their file names.
        String json = player.getIntent().getStringExtra("watch");
        assertTrue(json, json.contains("\"subtitle\":\"Season 1 Episode 2\""));
        for (String definition : new String[]{"480p", "720p", "1080p"}) {
            assertTrue(json, json.contains("/loklok/60114/6011412/" + definition + ".m3u8"));
        }
        // The history row is looked up by the title's id and the service key "loklok".
        assertTrue(new HistoryDb(player).hasHistory("60114", "loklok"));
        tap(player, "720P (GROOT_HD) Loklok Stream");
        // Screens.sent gives the intent sent out after the stream tap. Its uid joins the service,
        // the id, the season and the episode, as "loklok_60114_S1E2" shows.
        Intent sent = Screens.sent(10_000);
        assertEquals(Backend.PLAYER_PACKAGE, sent.getPackage());
        assertTrue(sent.getStringExtra("movies"), sent.getStringExtra("movies").contains("\"uid\":\"loklok_60114_S1E2\""));
    }
}
