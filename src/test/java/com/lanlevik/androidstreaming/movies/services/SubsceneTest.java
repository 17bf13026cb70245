/*
 * Opens screens that are started by intents or click listeners rather than from a services row.
 * These are Subscene's subtitle page, ChdSvr's title page with its watch screen, and Fenlavik's
 * title page. mainPage launches the app with media permissions granted, and the other screens are
 * started from that page. The Subscene WebView's page is never run by Robolectric, so pageAnswers
 * fetches it and passes its subtitles table to the page's HtmlViewer interface. The later checks
 * then read the rows, the language choice and a saved .srt.
 */
package com.lanlevik.androidstreaming.movies.services;

import static com.lanlevik.androidstreaming.movies.services.Taps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;

import com.lanlevik.androidstreaming.movies.InternetTest;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;
import com.lanlevik.services.subscene.activity.SubsceneViewSubtitle;
import com.peldevex.chdsvr.activity.ChdSvrViewMovie;
import com.peldevex.chdsvr.activity.ChdSvrWatchMovie;
import com.peldevex.fenlavik.activity.FenlavikViewMovies;

import clicks.SubsceneClickListener;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The older screens the system starts: Subscene's subtitle list, ChdSvr's and Fenlavik's title pages. */
@RunWith(RobolectricTestRunner.class)
public class SubsceneTest extends InternetTest {

    /**
     * The application holds the permissions and shared preferences set before a screen starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Start-up to the main page, with storage granted; returns the main page. */
    private Activity mainPage(Screens screens) throws Exception {
        // The media read permissions are granted before launch, so start-up sees them already
        // granted.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        screens.launch();
        // The main page counts as ready once it shows more than three texts.
        return screens.runUntil(a -> a.getClass().getSimpleName().equals("MainPage") && texts(a).size() > 3, 90_000);
    }

    /** The screen the system starts with this intent, once it shows the text. */
    private static Activity open(Screens screens, Activity from, Intent intent, String text) throws Exception {
        // The intent must name its component explicitly, because its short class name is read here
        // to match the started screen.
        from.startActivity(intent);
        String screen = intent.getComponent().getShortClassName();
        // getShortClassName may be relative to the package, so the full class name is matched with
        // endsWith.
        return screens.runUntil(a -> a.getClass().getName().endsWith(screen) && texts(a).contains(text), 20_000);
    }

    /** The Subscene page of a title, opened as the older title screens' "find on Subscene" button opens it. */
    private static Activity subscene(Screens screens, Activity from, String title) throws Exception {
        // The listener is built with the current activity and the title, and its onClick is called
        // directly.
        new SubsceneClickListener(from, title).onClick(from.getWindow().getDecorView());
        Activity page = screens.runUntil(a -> a instanceof SubsceneViewSubtitle, 20_000);
        assertTrue(page instanceof SubsceneViewSubtitle);
        return page;
    }

    /**
     * The page the screen's WebView loads, as the browser would read it: fetched from the stand-in,
     * its script's value (the subtitles table) handed back through the page's HtmlViewer.getHTML.
     */
    private static void pageAnswers(Activity page) throws Exception {
        // Screens.find returns the first WebView in the page, and assertNotNull fails at once if
        // there is none.
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        String html;
        // Robolectric records the URL the WebView loaded without fetching it, so the test opens
        // that URL itself and reads the whole body as UTF-8.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = shadowOf(web).getJavascriptInterface("HtmlViewer");
        Method getHtml = bridge.getClass().getMethod("getHTML", String.class);
        getHtml.setAccessible(true);
        // Jsoup takes the first element with class "subtitles", and get(0) throws if there is
        // none. Its inner HTML, wrapped in a div, is passed to getHTML by reflection, and
        // setAccessible allows the call when the bridge's class is not public.
        getHtml.invoke(bridge, "<div>" + Jsoup.parse(html).getElementsByClass("subtitles").get(0).html() + "</div>");
    }

    @Test
    public void subtitlesListByLanguageAndAChosenSrtIsSavedToDownloads() throws Exception {
        Screens screens = new Screens(false);
        Activity page = subscene(screens, mainPage(screens), "Paper Comets");
        // The WebView must have been pointed at the page built from the title passed to subscene.
        assertEquals("https://subscene.com/subtitles/paper-comets",
                shadowOf(Screens.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        pageAnswers(page);
        // With no saved language, the label shows English once the rows are built.
        screens.runUntil(a -> texts(a).contains("Language : English"), 10_000);
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("Paper.Comets.2022.WEB-DL.1080p",
                "reelcaptions \u2022 Synced for the web release", "Paper.Comets.2022.BluRay.720p", "nightowl_subs")));
        // The WEBRip row is not listed under English.
        assertFalse(texts(page).contains("Paper.Comets.2022.WEBRip.x264"));

        Taps.tap(page, "Paper.Comets.2022.BluRay.720p");
        // Tapping a row opens a dialog listing that release's srt files.
        screens.runUntil(a -> screens.dialog() != null && texts(a).size() > 0, 20_000);
        assertNotNull(screens.dialog());
        ListView srt = screens.dialog().findViewById(R.id.listView);
        // The header and the two srt names are compared in order, as the dialog shows them.
        assertEquals(List.of("Select srt file", "Paper.Comets.2022.BluRay.720p.CD1.srt", "Paper.Comets.2022.BluRay.720p.CD2.srt"),
                Screens.texts(screens.dialog().getWindow().getDecorView()));

        // Position 1 is CD2, as the saved file's name below shows.
        srt.performItemClick(srt.getChildAt(1), 1, 1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Paper.Comets.2022.BluRay.720p.CD2.srt");
        // The toast gives the full path of the file written to the public Downloads folder, and
        // the file's content must name the title.
        assertEquals("Subtitle saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(Files.readString(saved.toPath()).contains("Paper Comets"));
    }

    /**
     * The saved language preference picks the list; rows without both links (a removed uploader)
     * are left out; the language label switches to another language found.
     */
    @Test
    public void theSavedLanguageIsShownAndRowsWithoutAnUploaderAreLeftOut() throws Exception {
        // The language is saved as JSON with a key and a value. commit() writes it at once, so the
        // screen started next reads it.
        app.getSharedPreferences("lanlevik_pref", Context.MODE_PRIVATE).edit()
                .putString("subscene_lang", "{\"key\":\"44\",\"value\":\"Indonesian\"}").commit();
        Screens screens = new Screens(false);
        Activity page = subscene(screens, mainPage(screens), "Paper Comets");
        pageAnswers(page);
        screens.runUntil(a -> texts(a).contains("Language : Indonesian"), 10_000);
        // Only Indonesian rows show: the WEBRip release appears and the English WEB-DL release
        // does not.
        assertTrue(texts(page).toString(), texts(page).contains("Paper.Comets.2022.WEBRip.x264"));
        assertFalse(texts(page).contains("Paper.Comets.2022.WEB-DL.1080p"));

        page.findViewById(R.id.tvLang).performClick();
        screens.runUntil(a -> screens.dialog() != null, 10_000);
        ListView languages = Screens.find(screens.dialog().getWindow().getDecorView(), ListView.class);
        // The language dialog offers only the two languages found in the page.
        assertEquals(List.of("English", "Indonesian"), Screens.texts(languages));
        languages.performItemClick(languages.getChildAt(0), 0, 0);
        screens.runUntil(a -> texts(a).contains("Language : English"), 10_000);
        assertTrue(texts(page).toString(), texts(page).contains("Paper.Comets.2022.WEB-DL.1080p"));
        // HDCAM is still left out once English is chosen.
        assertFalse(texts(page).contains("Paper.Comets.2022.HDCAM"));
    }

    /** An id that is no subtitles path counts as missing: a notice, and the screen closes. */
    @Test
    public void withoutASubtitlesIdTheScreenClosesWithANotice() throws Exception {
        Screens screens = new Screens(false);
        Activity main = mainPage(screens);
        // The id begins with "/title/", so it is no subtitles path.
        main.startActivity(new Intent(main, SubsceneViewSubtitle.class).putExtra("id", "/title/tt1260377")
                .putExtra("title", "Paper Comets"));
        Activity page = screens.runUntil(a -> a instanceof SubsceneViewSubtitle, 20_000);
        assertEquals("Subscene id not found", ShadowToast.getTextOfLatestToast());
        // After the toast, the activity is finishing.
        assertTrue(page.isFinishing());
    }

    @Test
    public void chdSvrTitleDetailsComeFromTheBackendAndWatchOpensItsStreams() throws Exception {
        Screens screens = new Screens(false);
        Activity main = mainPage(screens);
        // ChdSvrViewMovie takes its title as a JSON string in the "chdSvrData" extra.
        String data = "{\"uid\":\"chdsvr\",\"type\":\"Movie\",\"chd_svr_data\":\"m52310\",\"title\":\"Paper Comets\"}";
        Activity page = open(screens, main, new Intent(main, ChdSvrViewMovie.class).putExtra("chdSvrData", data),
                "A ten-year-old inventor and her grandfather build a rocket for the town science fair.");
        // The detail texts are checked only after the description has arrived, so the genres and
        // the runtime are shown by then.
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("Paper Comets", "Comedy, Family", "97 min")));

        page.findViewById(R.id.btnWatchMovie).performClick();
        Activity watch = screens.runUntil(a -> a.getClass().getSimpleName().equals("ChdSvrWatchMovie"), 20_000);
        assertEquals("ChdSvrWatchMovie", watch.getClass().getSimpleName());
        // The watch screen receives the same JSON, carrying the title's chd_svr_data.
        assertTrue(watch.getIntent().getStringExtra("chdSvrData").contains("\"chd_svr_data\":\"m52310\""));
        // Its stream request is answered here, not in the next test.
        screens.runUntil(a -> !((ChdSvrWatchMovie) watch).isLoading(), 20_000);
    }

    @Test
    public void fenlavikTitleDetailsLoadAndWatchWithoutPluginStreamsIsRefused() throws Exception {
        Screens screens = new Screens(false);
        Activity main = mainPage(screens);
        // The id is an int extra, paired with the uid "fenlavik".
        Activity page = open(screens, main, new Intent(main, FenlavikViewMovies.class).putExtra("id", 41021)
                .putExtra("uid", "fenlavik"), "The Last Lighthouse (2021)");
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("The Last Lighthouse", "112 min", "HD",
                "A keeper on a remote island finds the logbooks of the lighthouse rewritten every night.")));

        page.findViewById(R.id.btnWatchMovie).performClick();
        screens.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        // Watch shows the movies_stream_unavailable toast instead of opening another screen.
        assertEquals(app.getString(R.string.movies_stream_unavailable), ShadowToast.getTextOfLatestToast());
        // The predicate never holds, so this only lets 500 pass. The assertion then expects the
        // title page to be the screen returned.
        assertEquals(page, screens.runUntil(a -> false, 500));
    }
}
