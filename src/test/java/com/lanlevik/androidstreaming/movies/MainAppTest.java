/*
 * Drives the whole app under Robolectric from launch through its main grid, drawer, settings,
 * history, favourites and watch flows, then checks visible texts, dialogs, toasts, sent intents,
 * database rows and files. Each test starts with mainPage, which launches through the shared
 * Screens driver and steps the app until the grid shows. opened then waits for a named activity to
 * show enough texts. The helpers find, tap, choose, drawer and confirm act on views, list dialogs,
 * the navigation drawer and alert buttons the way a person would, so each test reads as a series
 * of actions followed by checks. Backend state changed by a test is reset after each one.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.navigation.NavigationView;
import com.lanlevik.androidstreaming.movies.databases.Configuration;

import app.database2.FavoriteDatabase;
import app.database2.HistoryDb;
import com.lanlevik.androidstreaming.movies.model.chd.History;

import internet.Backend;
import internet.Crypto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** The main app's screens, reached from the launcher: main page, services, settings, history, favourites, watch. */
@RunWith(RobolectricTestRunner.class)
public class MainAppTest extends InternetTest {

    /**
     * Runs after every test so the version raised in the update-check test does not leak into
     * later tests: they start with latestVersion at 195 again rather than 196.
     */
    @After
    public void resetBackend() {
        internet.backend.latestVersion = 195;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared driver for launching and stepping the app; every wait in these tests goes through its
     * runUntil, which returns the activity that met the condition.
     */
    private final Screens screens = new Screens(false);

    /**
     * Tests match whole strings against this list, so a title such as "Paper Comets (2022)"
     * matches only a view whose entire text is exactly that.
     */
    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /**
     * Screens are identified by simple class name, so a test can name a screen without importing
     * its class.
     */
    private static boolean named(Activity activity, String name) {
        return activity.getClass().getSimpleName().equals(name);
    }

    /**
     * Calling it a second time launches again, which the FAQ test uses to check what a second
     * start shows; the assert fails the test if the grid never appears within the limit.
     */
    private Activity mainPage() throws Exception {
        screens.launch();
        Activity page = screens.runUntil(Start::showsGrid, 90_000);
        assertTrue(Start.showsGrid(page));
        return page;
    }

    /** The screen named name, once it shows more than min texts. */
    private Activity opened(String name, int min) throws Exception {
        // The size check waits for loaded content, not just a created screen: with min 0 any one
        // text is enough, while opened("PageServices", 5) waits for at least six texts.
        Activity activity = screens.runUntil(a -> named(a, name) && texts(a).size() > min, 30_000);
        assertEquals(name, activity.getClass().getSimpleName());
        return activity;
    }

    /**
     * Depth-first search for the first visible TextView whose whole text equals text. A view that
     * is not VISIBLE hides its whole subtree, so texts inside gone or invisible containers never
     * match. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so spanned or other CharSequence texts match as well
        // as plain strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a person would: on the nearest view that takes clicks. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // The text itself is the assert message, so a failure names what was not found.
        assertNotNull(text, view);
        // Climbs from the label to the nearest ancestor with a click listener, since a row layout,
        // not its label, usually owns the click. The loop has no stop condition, so the text must
        // sit inside some clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Picks a row of the latest list dialog (the app's choice dialogs). */
    private void choose(String option) throws Exception {
        // Waits until a dialog is the latest one and is showing, then treats it as an AlertDialog
        // holding a ListView; rows are compared with equals, so the adapter's items must be the
        // option strings themselves.
        screens.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = Screens.find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (option.equals(list.getItemAtPosition(i))) {
                // Passes the child at the same index as the clicked view, which matches the row
                // only while the list is not scrolled, since getChildAt counts on-screen children.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** A drawer item picked by its title. */
    private static void drawer(Activity page, String title) {
        // Runs the item's action through the menu, as a tap in the drawer would, without opening
        // the drawer first; items are matched by title, such as "Setting" or "History".
        NavigationView navigation = page.findViewById(R.id.navigationView);
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                menu.performIdentifierAction(item.getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** An install older than a day, so start-up turns on the full menu (its time gate). */
    private void installedTwoDaysAgo() {
        // Must run before mainPage, because start-up reads this row. The UPDATE changes only an
        // existing row, so setFirstInstall runs first to make sure a first_install row exists. The
        // stored value is epoch seconds minus 2 * 86400, which is 172800 seconds, or two days
        // back.
        Configuration configuration = new Configuration(app);
        configuration.setFirstInstall();
        configuration.getWritableDatabase().execSQL("UPDATE config SET data = ? WHERE name = ?",
                new Object[]{Long.toString(System.currentTimeMillis() / 1000 - 2 * 86400), "first_install"});
        configuration.close();
    }

    private static String extra(Intent intent, String key) {
        // String.valueOf turns a missing extra into the text "null" and a number into its digits,
        // so the asserts can compare strings whatever type the page stored.
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        return String.valueOf(value);
    }

    @Test
    public void aFreshInstallHasNoHistoryInTheDrawer() throws Exception {
        // Without installedTwoDaysAgo the drawer holds exactly three items, and Imdb Favorite
        // comes first.
        Activity page = mainPage();
        Menu menu = ((NavigationView) page.findViewById(R.id.navigationView)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("Imdb Favorite", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void bottomNavigationSwitchesTheGridBetweenMoviesAndTvShows() throws Exception {
        Activity page = mainPage();
        BottomNavigationView navigation = page.findViewById(R.id.btnNavigation);

        // Setting the selected id runs the same listener a tap would. The later assert that movie
        // titles are gone shows the grid's content is replaced, not appended.
        navigation.setSelectedItemId(R.id.tvshows);
        screens.runUntil(a -> texts(a).contains("Northbound Letters (2021)"), 10_000);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("Northbound Letters (2021)"));
        assertFalse(shown.toString(), shown.contains("The Last Lighthouse (2021)"));

        navigation.setSelectedItemId(R.id.movies);
        screens.runUntil(a -> texts(a).contains("The Last Lighthouse (2021)"), 10_000);
        assertFalse(texts(page).contains("Northbound Letters (2021)"));
    }

    @Test
    public void topButtonsAndSearchOpenTheirScreens() throws Exception {
        Activity page = mainPage();

        // Both taps go to the main page's decor view, so each new screen is reached from the main
        // page rather than from the screen opened just before.
        tap(page.getWindow().getDecorView(), "Services");
        opened("PageServices", 0);
        tap(page.getWindow().getDecorView(), "IMDb");
        opened("ImdbMainPage", 0);
        // Its lists are waited for, so that their answer does not arrive while the next test starts.
        screens.runUntil(a -> texts(a).contains("Iron Meadow (2023)"), 30_000);
        page.findViewById(R.id.iconSearch).performClick();
        opened("ImdbSearchMovie", 0);
    }

    @Test
    public void aGridTapOpensTheTitlesServicePage() throws Exception {
        Activity page = mainPage();

        // The grid tile's text includes the year, while the detail page shows the bare title; the
        // page's intent must carry id "52310" and boxType "1".
        tap(page.getWindow().getDecorView(), "Paper Comets (2022)");
        Activity view = opened("MovieBoxProViewMovies", 0);
        // Its detail is waited for, so that its answer does not arrive while the next test starts.
        screens.runUntil(a -> texts(a).contains("Paper Comets"), 20_000);
        assertTrue(texts(view).toString(), texts(view).contains("Paper Comets"));
        assertEquals("52310", extra(view.getIntent(), "id"));
        assertEquals("1", extra(view.getIntent(), "boxType"));
    }

    @Test
    public void pageServicesListsServicesDbByPositionAndATapOpensThatService() throws Exception {
        Activity page = mainPage();
        tap(page.getWindow().getDecorView(), "Services");
        Activity services = opened("PageServices", 5);

        List<String> shown = texts(services);
        String[] names = {"OneBox", "Movies HD", "GalvoVio", "ShowBox"};
        // The adapter must hold five rows, while only four names are checked for order.
        assertEquals(5, ((RecyclerView) services.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // indexOf gives -1 for a missing name, and last starts at -1, so a missing name fails the
        // at > last check just as a misordered one does.
        int last = -1;
        for (String name : names) {
            int at = shown.indexOf(name);
            assertTrue(shown.toString(), at > last);
            last = at;
        }
        tap(services.getWindow().getDecorView(), "Movies HD");
        opened("MovieHDMainPage", 5);
    }

    /** Presses the confirm button, labelled so, of the dialog that shows next. */
    private void confirm(String button) throws Exception {
        // Matches on the positive button's label as well, so an earlier dialog with another button
        // is never pressed by mistake.
        screens.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && button.contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()), 10_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private Activity setting() throws Exception {
        // Each call builds a fresh main page and reaches Setting through the drawer.
        drawer(mainPage(), "Setting");
        return opened("Setting", 0);
    }

    @Test
    public void settingShowsTheDeviceIdAndTheUpdateCheckAsksTheBackend() throws Exception {
        Activity setting = setting();
        // The DevID row must show the same id the Configuration table returns.
        String uuid = new Configuration(app).getUUID();
        assertTrue(texts(setting).contains("DevID : " + uuid));

        // With the backend's version unchanged, the check ends in a toast; after raising
        // latestVersion to 196, the same button must show a dialog instead.
        setting.findViewById(R.id.btnUpdate).performClick();
        screens.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, 15_000);
        assertEquals("Congratulations, you are using the latest version", ShadowToast.getTextOfLatestToast());

        internet.backend.latestVersion = 196;
        setting.findViewById(R.id.btnUpdate).performClick();
        screens.runUntil(a -> screens.dialog() != null, 15_000);
        assertNotNull(screens.dialog());
        assertTrue(Screens.texts(screens.dialog().getWindow().getDecorView()).toString(),
                Screens.texts(screens.dialog().getWindow().getDecorView()).contains("New version is available, please update to new version"));
    }

    /** A day after install Setting shows the website link; a tap copies it, no browser opens. */
    @Test
    public void aTapOnSettingsLinkCopiesIt() throws Exception {
        installedTwoDaysAgo();
        Activity page = mainPage();
        drawer(page, "Setting");
        Activity setting = opened("Setting", 0);
        // Reads the clipboard straight after the click. Screens.sent(500) returning null shows
        // that no intent left the app within that wait.
        setting.findViewById(R.id.shareLink).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) setting.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("https://www.chd.test", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(Screens.sent(500));
    }

    @Test
    public void clearDbDeletesTheDownloadedDatabasesAndCloses() throws Exception {
        Activity setting = setting();
        // main.db exists once start-up is done. idle() runs the queued delete, and idleFor then
        // advances the main clock three seconds, which the screen needs before it finishes.
        File mainDb = new File(app.getFilesDir(), "main.db");
        assertTrue(mainDb.exists());
        setting.findViewById(R.id.layoutClearDB).performClick();
        confirm("Clear DB");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mainDb.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void clearThumbnailsEmptiesTheImageCacheAndCloses() throws Exception {
        Glide.tearDown(); // Glide outlives a test: let this test's app start it, as a new process would
        Activity setting = setting();
        // The default Glide disk cache folder lies under the cache dir; an empty file placed there
        // shows whether the clear removed the cache contents.
        File thumb = new File(app.getCacheDir(), "image_manager_disk_cache/thumb.0");
        thumb.getParentFile().mkdirs();
        assertTrue(thumb.createNewFile());
        setting.findViewById(R.id.layoutClearThumb).performClick();
        confirm("Clear Thumb");
        // Waits for finishing first, so the file check comes after the clear has completed.
        screens.runUntil(Activity::isFinishing, 10_000);
        assertTrue(setting.isFinishing());
        assertFalse(thumb.exists());
    }

    /** The text handed to the share chooser the app opened last. */
    private String shared() throws Exception {
        Intent chooser = Screens.sent(2_000);
        // The last sent intent must be a chooser; the wrapped share intent's EXTRA_TEXT is what
        // the app shared.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareDeviceIdSharesTheDeviceId() throws Exception {
        Activity setting = setting();
        setting.findViewById(R.id.layoutUid).performClick();
        // The shared text must be exactly the stored device id, with nothing around it.
        assertEquals(new Configuration(app).getUUID(), shared());
    }

    @Test
    public void shareAppSharesTheWebsiteLinkADayAfterInstall() throws Exception {
        // As with the link row, the website is shared only after the day gate, hence the
        // back-dated install.
        installedTwoDaysAgo();
        Activity setting = setting();
        setting.findViewById(R.id.shareIcon).performClick();
        assertEquals("https://www.chd.test", shared());
    }

    @Test
    public void historyListsWatchedTitlesAndDeleteTakesOneOffTheListAndTheTable() throws Exception {
        installedTwoDaysAgo();
        HistoryDb historyDb = new HistoryDb(app);
        // Rows are saved oldest first. The 5 ms pause keeps the two saves apart in time, and the
        // list is expected to show the later save, Midnight Orchard, first.
        for (String[] row : new String[][]{{"The Last Lighthouse", "41021", "onebox"}, {"Midnight Orchard", "41388", "movieshd"}}) {
            History history = new History();
            history.setTitle(row[0]);
            history.setPoster("http://" + Backend.IMAGE_HOST + "/poster.png");
            history.setId(row[1]);
            history.setUid(row[2]);
            history.setDataId("0");
            history.setImdbId("");
            historyDb.saveHistory(history);
            Thread.sleep(5);
        }
        Activity page = mainPage();
        drawer(page, "History");
        Activity list = opened("HistoryMovies", 1);
        List<String> shown = texts(list);
        // indexOf gives -1 for a missing title, so the >= 0 check is what makes the order
        // comparison meaningful.
        assertTrue(shown.toString(), shown.indexOf("Midnight Orchard") >= 0 && shown.indexOf("Midnight Orchard") < shown.indexOf("The Last Lighthouse"));

        tap(list.getWindow().getDecorView(), "The Last Lighthouse");
        // Delete must remove the tapped row from the adapter and from the table by id and uid,
        // while leaving the other row in both.
        choose("Delete");
        screens.runUntil(a -> !texts(list).contains("The Last Lighthouse"), 10_000);
        assertFalse(texts(list).contains("The Last Lighthouse"));
        assertFalse(historyDb.hasHistory("41021", "onebox"));
        assertTrue(historyDb.hasHistory("41388", "movieshd"));
    }

    @Test
    public void historyClearAllEmptiesTheListAndTheTable() throws Exception {
        installedTwoDaysAgo();
        History history = new History();
        history.setTitle("Midnight Orchard");
        history.setId("41388");
        history.setUid("movieshd");
        new HistoryDb(app).saveHistory(history);
        drawer(mainPage(), "History");
        Activity list = opened("HistoryMovies", 1);
        // clickMenuItem fires the options item as if it were picked from the toolbar; the
        // following confirm presses the dialog's Yes.
        shadowOf(list).clickMenuItem(R.id.clearIcon);
        confirm("Yes");
        screens.runUntil(a -> !texts(list).contains("Midnight Orchard"), 10_000);
        // After Clear All the adapter must be empty, not merely lack the title.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(new HistoryDb(app).hasHistory("41388", "movieshd"));
    }

    @Test
    public void imdbFavoriteListsTheFavoritesAndDeleteRemovesOne() throws Exception {
        // Rows go straight into the favorite table as an imdb id plus a JSON movie record, in this
        // order; the list is expected to show the later insert first. No day gate is needed, since
        // Imdb Favorite is in the drawer from the start.
        FavoriteDatabase favorites = new FavoriteDatabase(app);
        for (String[] row : new String[][]{{"tt9184302", "The Last Lighthouse"}, {"tt8012561", "Midnight Orchard"}}) {
            ContentValues values = new ContentValues();
            values.put("imdb", row[0]);
            values.put("movie", "{\"id\":\"/title/" + row[0] + "/\",\"title\":\"" + row[1] + "\",\"titleType\":\"movie\"}");
            favorites.getWritableDatabase().insert("favorite", null, values);
        }
        Activity page = mainPage();
        drawer(page, "Imdb Favorite");
        Activity list = opened("ImdbFavoriteMovies", 1);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.indexOf("Midnight Orchard") >= 0 && shown.indexOf("Midnight Orchard") < shown.indexOf("The Last Lighthouse"));

        tap(list.getWindow().getDecorView(), "The Last Lighthouse");
        choose("Delete");
        screens.runUntil(a -> !texts(list).contains("The Last Lighthouse"), 10_000);
        assertFalse(texts(list).contains("The Last Lighthouse"));
        assertFalse(favorites.isFavorite("tt9184302"));
        assertTrue(favorites.isFavorite("tt8012561"));
    }

    /**
     * A day after install the main page asks about the FAQ; Yes opens About, which shows the
     * website's page and marks the FAQ read, so the next start does not ask again.
     */
    @Test
    public void theFaqPromptOpensAboutWithTheWebsitePageAndIsNotAskedAgain() throws Exception {
        installedTwoDaysAgo();
        mainPage();
        // Once the grid shows, the prompt is the latest dialog; its positive button opens About.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("Would you like to read about StreamBox and FAQs?"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity about = opened("About", 0);
        WebView web = about.findViewById(R.id.webView);
        // Robolectric records loadData calls instead of rendering them, so the check is on the
        // HTML handed to the WebView.
        screens.runUntil(a -> shadowOf(web).getLastLoadData() != null, 15_000);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("Frequently asked questions"));
        assertEquals(View.VISIBLE, web.getVisibility());

        // The count of shown dialogs must not grow across the second start, which shows that no
        // prompt was shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        mainPage();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** From the grid through OneBox's watch list to WatchMovies, with storage granted. */
    private Activity watchMovies() throws Exception {
        // Permissions are granted on the application before launch, so they already hold when the
        // watch page checks them.
        grantStorage();
        Activity page = mainPage();
        tap(page.getWindow().getDecorView(), "The Last Lighthouse (2021)");
        Activity view = opened("OneBoxViewMovie", 3);
        view.findViewById(R.id.btnWatch).performClick();
        Activity episodes = opened("OneBoxWatchMovie", 3);
        ListView list = episodes.findViewById(R.id.listView);
        // Picks the first row of the watch list; WatchMovies must then show more than five texts,
        // meaning its stream rows have loaded.
        list.performItemClick(list.getChildAt(0), 0, 0);
        return opened("WatchMovies", 5);
    }

    private void grantStorage() {
        // Grants both the newer media permissions and the older external storage pair, so
        // whichever set the app asks for on the emulated SDK is already held.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Taps the first stream of WatchMovies (the stand-in's streams are not downloadable: no Watch/Download choice). */
    private void playFirstStream(Activity watch) {
        tap(watch.getWindow().getDecorView(), "720P GDrive Stream 22");
        // Runs the click's queued main-thread work before the caller looks at sent intents or
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The movie JSON of the next intent handed to the player. */
    private JsonObject handedToPlayer() throws Exception {
        // Fails if no intent arrives within the wait; the movies extra holds a JSON string.
        Intent sent = Screens.sent(10_000);
        assertNotNull(sent);
        return JsonParser.parseString(sent.getStringExtra("movies")).getAsJsonObject();
    }

    /** The source the player side opens the handed link to, or null. */
    private static String source(JsonObject movies) {
        // The handed url is opened together with the time field from the same JSON object, so both
        // must come from one hand-off.
        return Crypto.openPlayerUrl(movies.get("url").getAsString(), movies.get("time").getAsString());
    }

    /** The HTTP status the stand-in internet answers a GET of the link with (through the proxy). */
    private static int served(String link) throws Exception {
        // Opens a plain connection and returns only the status code; 200 means the host serves the
        // link.
        return ((HttpURLConnection) new URL(link).openConnection()).getResponseCode();
    }

    @Test
    public void aChosenStreamIsHandedToTheInstalledPlayer() throws Exception {
        // installPlayer makes the player package present, so the app sends to it instead of
        // offering an install, as in the last test.
        Screens.installPlayer();
        Activity watch = watchMovies();

        playFirstStream(watch);
        Intent sent = Screens.sent(10_000);
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Backend.PLAYER_PACKAGE, sent.getPackage());
        assertEquals("text/plain", sent.getType());
        com.google.gson.JsonObject movies = com.google.gson.JsonParser.parseString(sent.getStringExtra("movies")).getAsJsonObject();
        // The JSON must flag encryption and carry a positive time, and its url must open to a path
        // under the media URL's onebox folder.
        assertTrue(movies.toString(), movies.get("encrypted").getAsBoolean());
        assertTrue(movies.toString(), movies.get("time").getAsLong() > 0);
        assertTrue(movies.toString(), String.valueOf(source(movies)).startsWith(Backend.MEDIA_URL + "/onebox/"));
    }

    /** The same row played again: the second link opens to the same source and is served. */
    @Test
    public void aStreamPlayedAgainHandsThePlayerALinkToTheSameSource() throws Exception {
        Screens.installPlayer();
        Activity watch = watchMovies();
        playFirstStream(watch);
        JsonObject first = handedToPlayer();

        playFirstStream(watch);
        JsonObject second = handedToPlayer();
        // Compares the opened sources, not the raw urls, and checks that the second link is still
        // served after the first hand-off.
        assertNotNull(first.toString(), source(first));
        assertEquals(second.toString(), source(first), source(second));
        assertEquals(200, served(second.get("url").getAsString()));
    }

    /** Row, Download, an emptied name, Download: the download manager gets the title's file at an address the media host serves. */
    @Test
    public void anUnplayedStreamWithAnEmptyNameIsEnqueuedUnderItsTitleWithAnAddressTheMediaHostServes() throws Exception {
        // Registers the downloads provider package with the package manager, so the app finds it
        // installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);
        grantStorage();
        tap(mainPage().getWindow().getDecorView(), "Paper Comets (2022)");
        opened("MovieBoxProViewMovies", 3).findViewById(R.id.btnWatch).performClick();
        Activity watch = opened("WatchMovies", 5);
        tap(watch.getWindow().getDecorView(), "1080p MoviesBox Server (523100)");
        choose("Download");
        // save_to_info formatted with "Movies" is text of the name dialog; waiting for it makes
        // sure the name dialog, not the earlier choice dialog, is the latest one.
        String saveTo = app.getString(R.string.save_to_info, "Movies");
        screens.runUntil(a -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(saveTo), 10_000);
        // Emptying the name field makes the app fall back to the title, so the request's title
        // must be "Paper Comets (2022).mp4".
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        String link = shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
        // The link must start with the media path for id 52310 at 1080 followed by a query string,
        // and the media host must answer it with 200.
        assertTrue(link, link.startsWith(Backend.MEDIA_URL + "/showbox/52310/1080.mp4?"));
        assertEquals("Paper Comets (2022).mp4", shadowOf(shadowOf(manager).getRequest(0)).getTitle().toString());
        assertEquals(200, served(link));
    }

    @Test
    public void withoutThePlayerAStreamOffersToInstallIt() throws Exception {
        // No installPlayer here, so the player package is absent: the app must show the install
        // dialog and send nothing within 500, and the dialog's positive button must open the store
        // page for the player package.
        Activity watch = watchMovies();

        playFirstStream(watch);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.install_external_player, "CHD Player")));
        assertNull(Screens.sent(500));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Screens.sent(2_000);
        assertEquals("https://play.google.com/store/apps/details?id=" + Backend.PLAYER_PACKAGE, String.valueOf(store.getData()));
    }
}
