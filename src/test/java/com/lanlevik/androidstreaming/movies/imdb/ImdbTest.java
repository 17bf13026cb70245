/*
 * Exercises the app's IMDb screens end to end under Robolectric. Each test starts from a Screens
 * instance and waits with runUntil for a named activity that shows given texts. Helpers reach
 * views the way a user would: the first visible RecyclerView, the row at an index (going into
 * lists nested inside rows), or the first view that handles taps. Tabs and menu items are chosen
 * through the same calls their widgets make. Dialogs are found through ShadowDialog and their
 * buttons pressed before the main looper is idled. Some tests first put state in place, such as
 * favourite rows in the database or an expired token in the configuration.
 */
package com.lanlevik.androidstreaming.movies.imdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.databases.Configuration;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;
import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;

import androidx.lifecycle.SharedCallbacks;

import app.database2.FavoriteDatabase;
import app.image.ImageUrlBuilder;

import internet.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The IMDb browser, reached from the launcher through the main page's IMDb button. */
@RunWith(RobolectricTestRunner.class)
public class ImdbTest extends InternetTest {

    /**
     * Collects all texts under the activity's window decor view; tests look for exact strings in
     * this list.
     */
    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /**
     * Compares the simple class name exactly, so an activity of a differently named subclass would
     * not match.
     */
    private static boolean named(Activity activity, String name) {
        return activity.getClass().getSimpleName().equals(name);
    }

    /** From the launcher to the IMDb home page with its first list shown (most popular first). */
    private static Activity imdbHome(Screens screens) throws Exception {
        screens.launch();
        // Start-up may be slow, hence the 90 second limit. More than three texts is taken to mean
        // the main page has filled in before its IMDb button is pressed.
        Activity main = screens.runUntil(a -> named(a, "MainPage") && texts(a).size() > 3, 90_000);
        main.findViewById(R.id.btnServices).performClick();
        // Waiting for a known title means the first list's data has arrived, not just that the
        // activity exists.
        return screens.runUntil(a -> named(a, "ImdbMainPage") && texts(a).contains("Iron Meadow (2023)"), 30_000);
    }

    /** From the IMDb home, taps the first row (Iron Meadow) and waits for its info tab. */
    private static Activity ironMeadow(Screens screens) throws Exception {
        Activity home = imdbHome(screens);
        // The frame's first visible list may hold further lists in its rows; row() goes into them,
        // so index 0 reaches the first title.
        row(home.findViewById(R.id.frameLayout), 0).performClick();
        // "Synopses" appears only once the title's info tab has filled in.
        return screens.runUntil(a -> named(a, "ImdbViewMovies") && texts(a).contains("Synopses"), 30_000);
    }

    /** Selects a bottom navigation item as a tap would, and lets the tab show. */
    private static void tab(Screens screens, Activity activity, int item) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.btnNavigation)).setSelectedItemId(item);
        // The predicate never holds, so this just lets the app run for 1.5 seconds while the
        // selected tab's content loads.
        screens.runUntil(a -> false, 1_500);
    }

    /** The first RecyclerView under a view, depth first. */
    private static RecyclerView list(View view) {
        // A RecyclerView is returned before visibility is checked. Only the groups walked through
        // must be visible, which keeps the lists of hidden tabs out of the search.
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
        // Null lets the parent's loop go on to its next child.
        return null;
    }

    /** Row index of the innermost list under view (rows holding lists are gone into). */
    private static View row(View view, int index) {
        // The same index is used at every level. For example, row(view, 1) on a list whose rows
        // hold lists gives the second item of the second row's inner list. getChildAt counts only
        // the rows that are laid out.
        View row = list(view).getChildAt(index);
        RecyclerView inner = list(row);
        // inner == row when the row is itself a RecyclerView. There is then nothing deeper to go
        // into, so the row's first tap listener is used instead.
        return inner == null || inner == row ? tappable(row) : row(inner, index);
    }

    /** The view itself or the first view under it that listens to taps. */
    private static View tappable(View view) {
        // Unlike list() and tappableText(), this does not check visibility, so the first listener
        // in child order wins even inside a hidden child.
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
        // Hidden views and everything under them are skipped, so a matching text in a hidden tab
        // is never picked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters against the CharSequence, so styled text still
        // matches. Requiring a click listener passes over plain labels that carry the same text.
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
        // The item comes from the activity's toolbar and is handed straight to
        // onOptionsItemSelected, as a tap on it would be; no view is clicked.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        activity.onOptionsItemSelected(menu.findItem(item));
    }

    /** Iron Meadow's second gallery image, opened from its gallery tab. */
    private static Activity galleryImage(Screens screens) throws Exception {
        Activity movie = ironMeadow(screens);
        tab(screens, movie, R.id.imdb_movies_gallery);
        // Index 1 is the second gallery image, which the image screen's title shows as "(2)".
        row(movie.findViewById(R.id.frameLayout), 1).performClick();
        return screens.runUntil(a -> named(a, "ImdbViewImageGallery"), 20_000);
    }

    /** Picks the image screen's menu item and presses a button of the dialog it opens. */
    private static void galleryDialog(Screens screens, Activity gallery, int item, int button) throws Exception {
        // Remembering the latest dialog first lets the wait below tell a newly opened dialog from
        // one shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        gallery.onOptionsItemSelected(Screens.find(gallery.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(item));
        screens.runUntil(a -> ShadowDialog.getLatestDialog() != before, 10_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work posted by the button's click before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the option of the latest list dialog, once it shows. */
    private static void choose(Screens screens, String option) throws Exception {
        // Waits until a dialog exists and is showing, since the tap that opens it may not have
        // been handled yet.
        screens.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        ListView options = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The option's position among the list's texts is used as its row position, which holds
        // when each row gives exactly one text.
        int i = Screens.texts(options).indexOf(option);
        options.performItemClick(options.getChildAt(i), i, i);
    }

    @Test
    public void theImdbHomeShowsTheFourListsByTab() throws Exception {
        Screens screens = new Screens(false);
        Activity home = imdbHome(screens);
        assertTrue(texts(home).toString(), texts(home).contains("6.8"));

        // Each tab is selected in turn on the same activity, and the texts are read again after
        // every change.
        tab(screens, home, R.id.box_office);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("Weekend Gross") && shown.contains("$38,788,567"));
        tab(screens, home, R.id.in_theaters);
        assertTrue(texts(home).toString(), texts(home).contains("Paper Comets (2022)"));
        tab(screens, home, R.id.coming_soon);
        assertTrue(texts(home).toString(), texts(home).contains("Small Hours (2023)"));
    }

    /** A poster's address asks the image host for the image scaled to the box's width, then the box cut out of it. */
    @Test
    public void aPosterAddressScalesTheImageToItsBoxAndCropsTheBox() {
        // The builder reads the source address and its 1000 by 1500 size from these static fields;
        // setSize gives only the box.
        SharedCallbacks.sourceImageUrl = "http://" + Backend.IMAGE_HOST + "/images/M/tt1._V1_.jpg";
        SharedCallbacks.sourceImageWidth = 1000;
        SharedCallbacks.sourceImageHeight = 1500;
        ImageUrlBuilder builder = new ImageUrlBuilder();
        builder.setSize(240, 355);
        // Worked case: scaling width 1000 to 240 is a factor of 0.24, so height 1500 becomes 360.
        // Cropping a box 355 high leaves 5 rows, giving a top offset of 2. The result is
        // _SX240_CR0,2,240,355_, placed after _V1 and before the extension.
        assertEquals("http://" + Backend.IMAGE_HOST + "/images/M/tt1._V1._SX240_CR0,2,240,355_.jpg", builder.build());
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
        // A home-page title that does not match must be absent, so the list holds search results
        // only.
        assertFalse(shown.toString(), shown.contains("Iron Meadow (2023)"));

        // Row 0 of the results is opened; the check below asks only for "Harbor", so either match
        // satisfies it.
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
        // Waits for any toast to appear, then checks its exact wording.
        screens.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, 20_000);
        assertEquals("Search zzqx not found, please use simple keyword and try again", ShadowToast.getTextOfLatestToast());

        // The second query uses the same SearchView, so a search without matches must leave the
        // screen able to search again.
        view.setQuery("comets", true);
        screens.runUntil(a -> texts(a).contains("Paper Comets (2022)"), 20_000);
        assertTrue(texts(search).toString(), texts(search).contains("Paper Comets (2022)"));
    }

    @Test
    public void aTitleShowsItsInfoCastVideosGalleryAndMoreLikeTabs() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        List<String> shown = texts(movie);
        // The info tab is checked for the title, its certificate and a credited name.
        assertTrue(shown.toString(), shown.contains("Iron Meadow") && shown.contains("PG-13") && shown.contains("Ines Varga"));

        tab(screens, movie, R.id.imdb_movies_cast);
        assertTrue(texts(movie).toString(), texts(movie).contains("Sofia Marchetti"));
        tab(screens, movie, R.id.imdb_movies_videos);
        assertTrue(texts(movie).toString(), texts(movie).contains("02:05 Iron Meadow - Clip"));
        tab(screens, movie, R.id.imdb_movies_gallery);
        // The gallery is checked by its adapter's item count, four images, rather than by text.
        assertEquals(4, list(movie.findViewById(R.id.frameLayout)).getAdapter().getItemCount());
        tab(screens, movie, R.id.imdb_movies_more);
        assertTrue(texts(movie).toString(), texts(movie).contains("Salt and Static (2020)"));
        // The More Like tab must not list the title being viewed.
        assertFalse(texts(movie).toString(), texts(movie).contains("Iron Meadow (2023)"));
    }

    @Test
    public void aCastMemberOpensTheArtistWithFilmography() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        tab(screens, movie, R.id.imdb_movies_cast);
        row(movie.findViewById(R.id.frameLayout), 0).performClick();
        // The artist screen is awaited by the name it shows; its filmography tab must then include
        // the movie it was opened from.
        Activity artist = screens.runUntil(a -> named(a, "ImdbViewArtis") && texts(a).contains("Elias Brandt"), 30_000);
        assertTrue(texts(artist).toString(), texts(artist).contains("1975-02-28"));
        assertEquals("ImdbViewArtis", artist.getClass().getSimpleName());
        tab(screens, artist, R.id.imdb_movies_artis);
        assertTrue(texts(artist).toString(), texts(artist).toString().contains("Iron Meadow"));
    }

    @Test
    public void aGalleryImageOpensTheImageGallery() throws Exception {
        Activity gallery = galleryImage(new Screens(false));
        assertEquals("ImdbViewImageGallery", gallery.getClass().getSimpleName());
        // Shows the title followed by the image number in parentheses, here the second image.
        assertTrue(texts(gallery).toString(), texts(gallery).contains("Iron Meadow (2)"));
    }

    /** Save writes the image to DCIM; Share then hands it on as the app's FileProvider content uri. */
    @Test
    public void aGalleryImageIsSavedToDcimAndSharedAsAContentUri() throws Exception {
        // Marks Robolectric's external storage as mounted and sets its public directory, so the
        // save has a place to write. The expected path below is built with the same API.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The expected file sits in DCIM and is named after the image title, followed by a fixed
        // suffix and .jpg.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Iron Meadow (2) www.chd.test.jpg");
        Screens screens = new Screens(false);
        Activity gallery = galleryImage(screens);

        galleryDialog(screens, gallery, ImdbViewImageGallery.MENU_SAVE, DialogInterface.BUTTON_POSITIVE);
        // The media scanner recording a path is taken as the sign that the save has finished.
        screens.runUntil(a -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty(), 20_000);
        // length() is 0 for a missing file, so this checks both that the file exists and that it
        // is not empty.
        assertTrue(saved.getPath(), saved.length() > 0);

        galleryDialog(screens, gallery, ImdbViewImageGallery.MENU_SHARE, DialogInterface.BUTTON_POSITIVE);
        // Screens.sent waits up to the given milliseconds for an intent the app started. Share
        // sends a chooser that wraps the real intent.
        Intent chooser = Screens.sent(5_000);
        // The latest toast is the failure message, so a failed share shows what the app reported.
        assertNotNull(ShadowToast.getTextOfLatestToast(), chooser);
        // The wrapped intent in EXTRA_INTENT carries the file as EXTRA_STREAM.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanlevik.androidstreaming.movies.fileProvider", shared.getAuthority());
        // The content uri's last segment must be the saved file's name, which ties the share to
        // the file just written.
        assertEquals(saved.getName(), shared.getLastPathSegment());
    }

    /** The image's Info dialog copies the image's link; no other app is opened. */
    @Test
    public void aGalleryImagesCopyLinkPutsItsUrlOnTheClipboard() throws Exception {
        Screens screens = new Screens(false);
        Activity gallery = galleryImage(screens);
        galleryDialog(screens, gallery, ImdbViewImageGallery.MENU_INFO, DialogInterface.BUTTON_NEUTRAL);
        ClipboardManager clipboard = (ClipboardManager) gallery.getSystemService(Activity.CLIPBOARD_SERVICE);
        // The copied link is the full image address, without the size and crop part a poster
        // address carries.
        assertEquals("http://" + Backend.IMAGE_HOST + "/images/M/tt1498820_2._V1_.jpg", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A null after a 500 ms wait means no intent went out, so copying the link opened no other
        // app.
        assertNull(Screens.sent(500));
    }

    /** A trailer's Watch hands the player the trailer with its own IMDb video id. */
    @Test
    public void aTrailerGoesToThePlayerWithItsOwnId() throws Exception {
        // The player is installed before the screens start, so the app can find it when Watch is
        // chosen.
        Screens.installPlayer();
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        tab(screens, movie, R.id.imdb_movies_videos);
        // Row 0 of the videos tab is the clip checked in the tab test; tapping it opens a list
        // dialog of actions.
        row(movie.findViewById(R.id.frameLayout), 0).performClick();
        choose(screens, "Watch");
        Intent played = Screens.sent(10_000);
        assertEquals(Backend.PLAYER_PACKAGE, played.getPackage());
        // The player gets the trailer as JSON in the "movies" extra. Its uid carries the trailer's
        // own video id after an imdb_ prefix, not the title's id.
        String uid = JsonParser.parseString(played.getStringExtra("movies")).getAsJsonObject().get("uid").getAsString();
        assertEquals("imdb_/videoV2/vi528770", uid);
    }

    @Test
    public void aDetailGroupsMoreOpensTheDetailList() throws Exception {
        Screens screens = new Screens(false);
        Activity movie = ironMeadow(screens);
        // The button is found by its text rather than an id, and the first visible, tappable match
        // in depth-first order is used.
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
        // Gives the toggle a second to store the favourite and update the button text.
        screens.runUntil(a -> false, 1_000);
        assertEquals(movie.getString(R.string.favorited), ((TextView) favorite).getText().toString());

        menu(movie, R.id.homeIcon);
        // Home starts a MainPage. The activity at index 1 of screens.opened is excluded, so the
        // wait ends on a MainPage other than that one.
        Activity main = screens.runUntil(a -> named(a, "MainPage") && a != screens.opened.get(1), 20_000);
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // The drawer item is found by its title. It stays null if no title matches, and if several
        // match the last one wins.
        MenuItem item = null;
        for (int i = 0; i < drawer.size(); i++) {
            if ("Imdb Favorite".contentEquals(drawer.getItem(i).getTitle())) {
                item = drawer.getItem(i);
            }
        }
        // performIdentifierAction runs the item's action as a tap in the drawer would.
        drawer.performIdentifierAction(item.getItemId(), 0);
        Activity favorites = screens.runUntil(a -> named(a, "ImdbFavoriteMovies") && texts(a).size() > 1, 20_000);
        assertTrue(texts(favorites).toString(), texts(favorites).toString().contains("Iron Meadow"));

        // The movie activity is still open behind the favourites screen, so its button can be
        // tapped again. The second tap turns the favourite off and the text goes back.
        favorite.performClick();
        screens.runUntil(a -> false, 1_000);
        assertEquals(movie.getString(R.string.add_favorite), ((TextView) favorite).getText().toString());
    }

    /** Two favourites deleted one after the other: each delete takes its own row off the list. */
    @Test
    public void twoDeletesInARowTakeTheirOwnRowsOffImdbFavorite() throws Exception {
        // Rows go straight into the favorite table before launch. Each holds the imdb id and a
        // JSON movie whose id has the /title/<id>/ form.
        FavoriteDatabase favorites = new FavoriteDatabase(RuntimeEnvironment.getApplication());
        String[] ids = {"tt9184302", "tt8012561", "tt1498820"};
        String[] titles = {"The Last Lighthouse", "Midnight Orchard", "Iron Meadow"};
        for (int i = 0; i < ids.length; i++) {
            ContentValues values = new ContentValues();
            values.put("imdb", ids[i]);
            values.put("movie", "{\"id\":\"/title/" + ids[i] + "/\",\"title\":\"" + titles[i] + "\",\"titleType\":\"movie\"}");
            favorites.getWritableDatabase().insert("favorite", null, values);
        }
        Screens screens = new Screens(false);
        screens.launch();
        Activity main = screens.runUntil(a -> named(a, "MainPage") && texts(a).size() > 3, 90_000);
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // Item 0 is tapped without checking its title; the wait for ImdbFavoriteMovies below
        // confirms which screen it opened.
        drawer.performIdentifierAction(drawer.getItem(0).getItemId(), 0);
        Activity list = screens.runUntil(a -> named(a, "ImdbFavoriteMovies") && texts(a).contains("The Last Lighthouse"), 20_000);

        for (String title : new String[]{"Iron Meadow", "Midnight Orchard"}) {
            // The rows are read again for each title, because the previous delete changes them.
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Screens.texts(rows.getChildAt(i)).contains(title)) {
                    // Every row showing the title is tapped, which opens the dialog that offers
                    // Delete.
                    tappable(rows.getChildAt(i)).performClick();
                }
            }
            choose(screens, "Delete");
            // The next delete starts only after the deleted title has left the screen, so the
            // second dialog belongs to the second row.
            screens.runUntil(a -> !texts(a).contains(title), 5_000);
        }
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("The Last Lighthouse") && !shown.contains("Midnight Orchard"));
        // The database is checked as well as the screen: the untouched id remains and a deleted id
        // is gone.
        assertTrue(favorites.isFavorite("tt9184302"));
        assertFalse(favorites.isFavorite("tt8012561"));
    }

    @Test
    public void anExpiredImdbTokenIsReplacedAtStartUp() throws Exception {
        // The app's own configuration object is used, so the value written here is the one
        // start-up reads.
        Configuration configuration = ((App) RuntimeEnvironment.getApplication()).getConfiguration();
        String stale = "{\"accessKeyId\":\"STALE\",\"secretAccessKey\":\"s\",\"sessionToken\":\"t\",\"expirationTimeStamp\":\"x\"}";
        // An expiry one minute in the past makes this token expired before launch.
        configuration.setImdbToken(stale, System.currentTimeMillis() / 1000 - 60);

        Screens screens = new Screens(false);
        screens.launch();
        screens.runUntil(a -> named(a, "MainPage"), 90_000);
        ImdbToken token = configuration.imdbToken();
        assertNotNull(token);
        // A token is present after start-up and its key differs from the stale one, so start-up
        // replaced it rather than keeping it.
        assertNotEquals("STALE", token.getAccessKeyId());
    }
}
