package com.lanlevik.androidstreaming.movies.imdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.databases.Configuration;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;

import internet.Internet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The IMDb browser, reached from the launcher through the main page's IMDb button. */
@RunWith(RobolectricTestRunner.class)
public class ImdbTest {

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

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static boolean named(Activity activity, String name) {
        return activity.getClass().getSimpleName().equals(name);
    }

    /** From the launcher to the IMDb home page with its first list shown (most popular first). */
    private static Activity imdbHome(Screens screens) throws Exception {
        screens.launch();
        Activity main = screens.runUntil(a -> named(a, "MainPage") && texts(a).size() > 3, 90_000);
        main.findViewById(R.id.btnServices).performClick();
        return screens.runUntil(a -> named(a, "ImdbMainPage") && texts(a).contains("Iron Meadow (2023)"), 30_000);
    }

    /** From the IMDb home, taps the first row (Iron Meadow) and waits for its info tab. */
    private static Activity ironMeadow(Screens screens) throws Exception {
        Activity home = imdbHome(screens);
        row(home.findViewById(R.id.frameLayout), 0).performClick();
        return screens.runUntil(a -> named(a, "ImdbViewMovies") && texts(a).contains("Synopses"), 30_000);
    }

    /** Selects a bottom navigation item as a tap would, and lets the tab show. */
    private static void tab(Screens screens, Activity activity, int item) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.btnNavigation)).setSelectedItemId(item);
        screens.runUntil(a -> false, 1_500);
    }

    /** The first RecyclerView under a view, depth first. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row index of the innermost list under view (rows holding lists are gone into). */
    private static View row(View view, int index) {
        View row = list(view).getChildAt(index);
        RecyclerView inner = list(row);
        return inner == null || inner == row ? tappable(row) : row(inner, index);
    }

    /** The view itself or the first view under it that listens to taps. */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tappable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with this text whose tap is handled, depth first. */
    private static View tappableText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tappableText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a toolbar menu item as a tap would. */
    private static void menu(Activity activity, int item) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        activity.onOptionsItemSelected(menu.findItem(item));
    }

    @Test
    public void theImdbHomeShowsTheFourListsByTab() throws Exception {
        Screens screens = new Screens(false);
        Activity home = imdbHome(screens);
        assertTrue(texts(home).toString(), texts(home).contains("6.8"));

        tab(screens, home, R.id.box_office);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("Weekend Gross") && shown.contains("$38,788,567"));
        tab(screens, home, R.id.in_theaters);
        assertTrue(texts(home).toString(), texts(home).contains("Paper Comets (2022)"));
        tab(screens, home, R.id.coming_soon);
        assertTrue(texts(home).toString(), texts(home).contains("Small Hours (2023)"));
    }

    @Test
    public void searchingFromTheImdbHomeListsMatchesThatOpenTheTitle() throws Exception {
        Screens screens = new Screens(false);
        Activity home = imdbHome(screens);
        menu(home, R.id.searchIcon);
        Activity search = screens.runUntil(a -> named(a, "ImdbSearchMovie"), 10_000);
        assertEquals("ImdbSearchMovie", search.getClass().getSimpleName());
        MenuItem item = ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        ((SearchView) item.getActionView()).setQuery("harbor", true);
        screens.runUntil(a -> texts(a).contains("Harbor Lights (2019)"), 20_000);
        List<String> shown = texts(search);
        assertTrue(shown.toString(), shown.contains("A Quiet Harbor (2018)") && shown.contains("Harbor Lights (2019)"));
        assertFalse(shown.toString(), shown.contains("Iron Meadow (2023)"));

        row(search.findViewById(R.id.recyclerView), 0).performClick();
        Activity movie = screens.runUntil(a -> named(a, "ImdbViewMovies") && texts(a).contains("Synopses"), 30_000);
        assertTrue(texts(movie).toString(), texts(movie).toString().contains("Harbor"));
    }

    @Test
    public void aSearchWithoutMatchesSaysSoAndTheNextSearchStillRuns() throws Exception {
        Screens screens = new Screens(false);
        Activity home = imdbHome(screens);
        menu(home, R.id.searchIcon);
        Activity search = screens.runUntil(a -> named(a, "ImdbSearchMovie"), 10_000);
        SearchView view = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        view.setQuery("zzqx", true);
        screens.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, 20_000);
        assertEquals("Search zzqx not found, please use simple keyword and try again", ShadowToast.getTextOfLatestToast());

        view.setQuery("comets", true);
        screens.runUntil(a -> texts(a).contains("Paper Comets (2022)"), 20_000);
        assertTrue(texts(search).toString(), texts(search).contains("Paper Comets (2022)"));
    }

    @Test
    public void aTitleShowsItsInfoCastVideosGalleryAndMoreLikeTabs() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        List<String> shown = texts(movie);
        assertTrue(shown.toString(), shown.contains("Iron Meadow") && shown.contains("PG-13") && shown.contains("Ines Varga"));

        tab(screens, movie, R.id.imdb_movies_cast);
        assertTrue(texts(movie).toString(), texts(movie).contains("Sofia Marchetti"));
        tab(screens, movie, R.id.imdb_movies_videos);
        assertTrue(texts(movie).toString(), texts(movie).contains("02:05 Iron Meadow - Clip"));
        tab(screens, movie, R.id.imdb_movies_gallery);
        assertEquals(4, list(movie.findViewById(R.id.frameLayout)).getAdapter().getItemCount());
        tab(screens, movie, R.id.imdb_movies_more);
        assertTrue(texts(movie).toString(), texts(movie).contains("Salt and Static (2020)"));
        assertFalse(texts(movie).toString(), texts(movie).contains("Iron Meadow (2023)"));
    }

    @Test
    public void aCastMemberOpensTheArtistWithFilmography() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        tab(screens, movie, R.id.imdb_movies_cast);
        row(movie.findViewById(R.id.frameLayout), 0).performClick();
        Activity artist = screens.runUntil(a -> named(a, "ImdbViewArtis") && texts(a).contains("Elias Brandt"), 30_000);
        assertTrue(texts(artist).toString(), texts(artist).contains("1975-02-28"));
        assertEquals("ImdbViewArtis", artist.getClass().getSimpleName());
        tab(screens, artist, R.id.imdb_movies_artis);
        assertTrue(texts(artist).toString(), texts(artist).toString().contains("Iron Meadow"));
    }

    @Test
    public void aGalleryImageOpensTheImageGallery() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        tab(screens, movie, R.id.imdb_movies_gallery);
        row(movie.findViewById(R.id.frameLayout), 1).performClick();
        Activity gallery = screens.runUntil(a -> named(a, "ImdbViewImageGallery"), 20_000);
        assertEquals("ImdbViewImageGallery", gallery.getClass().getSimpleName());
        assertTrue(texts(gallery).toString(), texts(gallery).contains("Iron Meadow (2)"));
    }

    @Test
    public void aDetailGroupsMoreOpensTheDetailList() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        tappableText(movie.getWindow().getDecorView(), "More").performClick();
        Activity more = screens.runUntil(a -> named(a, "ImdbMovieDetailMore"), 20_000);
        assertEquals("ImdbMovieDetailMore", more.getClass().getSimpleName());
        assertTrue(texts(more).toString(), texts(more).contains("Violence & Gore : Mild"));
    }

    @Test
    public void aFavouriteIsListedInImdbFavoriteAndRemovedByASecondTap() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        View favorite = movie.findViewById(R.id.btnFavorite);
        favorite.performClick();
        screens.runUntil(a -> false, 1_000);
        assertEquals(movie.getString(R.string.favorited), ((TextView) favorite).getText().toString());

        menu(movie, R.id.homeIcon);
        Activity main = screens.runUntil(a -> named(a, "MainPage") && a != screens.opened.get(1), 20_000);
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        MenuItem item = null;
        for (int i = 0; i < drawer.size(); i++) {
            if ("Imdb Favorite".contentEquals(drawer.getItem(i).getTitle())) {
                item = drawer.getItem(i);
            }
        }
        drawer.performIdentifierAction(item.getItemId(), 0);
        Activity favorites = screens.runUntil(a -> named(a, "ImdbFavoriteMovies") && texts(a).size() > 1, 20_000);
        assertTrue(texts(favorites).toString(), texts(favorites).toString().contains("Iron Meadow"));

        favorite.performClick();
        screens.runUntil(a -> false, 1_000);
        assertEquals(movie.getString(R.string.add_favorite), ((TextView) favorite).getText().toString());
    }

    @Test
    public void anExpiredImdbTokenIsReplacedAtStartUp() throws Exception {
        Configuration configuration = ((App) RuntimeEnvironment.getApplication()).getConfiguration();
        String stale = "{\"accessKeyId\":\"STALE\",\"secretAccessKey\":\"s\",\"sessionToken\":\"t\",\"expirationTimeStamp\":\"x\"}";
        configuration.setImdbToken(stale, System.currentTimeMillis() / 1000 - 60);

        Screens screens = new Screens(false);
        screens.launch();
        screens.runUntil(a -> named(a, "MainPage"), 90_000);
        ImdbToken token = configuration.imdbToken();
        assertNotNull(token);
        assertNotEquals("STALE", token.getAccessKeyId());
    }
}
