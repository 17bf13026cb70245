/*
 * Exercises two screens the app does not open itself by starting them from the running main page:
 * a video list page fed a JSON data extra, and the captcha dialog configured with a link and a
 * callback. The list tests check its rows, its selection, and how it handles unparsable or
 * video-less data. The captcha tests drive the WebView by reading the loaded HTML and calling the
 * page's JavaScript bridge by reflection, since no script runs. Every test first launches the app
 * through mainPage.
 */
package com.lanlevik.androidstreaming.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.dialog.DialogRecaptcha;
import com.peldevex.wetv.activity.WeTvWatchMovie;

import d7.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Older watch pieces nothing in the app opens yet: WeTV's video list and the captcha dialog the plugin flows would show. */
@RunWith(RobolectricTestRunner.class)
public class OlderWatchTest extends InternetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Screens screens = new Screens(false);

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** The running app, at its main page (which has the downloaded config_services.db). */
    private Activity mainPage() throws Exception {
        screens.launch();
        // Unlike the main suite, it returns whatever activity met showsGrid without asserting.
        return screens.runUntil(Start::showsGrid, 90_000);
    }

    /** WeTvWatchMovie as the system starts it from the running app, with the title's WeTvMainData as its data extra. */
    private Activity weTv(Activity main, String data) throws Exception {
        main.startActivity(new Intent(main, WeTvWatchMovie.class).putExtra("data", data));
        // The wait matches both class and data, so a second start with other data is not satisfied
        // by an earlier page still open.
        return screens.runUntil(a -> a instanceof WeTvWatchMovie && data.equals(a.getIntent().getStringExtra("data")), 20_000);
    }

    @Test
    public void weTvListsTheTitlesVideosAndATapMarksTheChosenOne() throws Exception {
        // Two videos, one with a value and one with an empty value; the list is expected to show
        // "Episode 1" for the first and fall back to the key wt7e2 for the second, in that order.
        Activity watch = weTv(mainPage(), "{\"movie_info\":{\"id\":\"wt7\",\"title\":\"Northbound Letters\",\"year\":2021},"
                + "\"list_videos\":[{\"key\":\"wt7e1\",\"value\":\"Episode 1\"},{\"key\":\"wt7e2\",\"value\":\"\"}]}");
        assertFalse(watch.isFinishing());
        List<String> shown = texts(watch);
        assertTrue(shown.toString(), shown.indexOf("Episode 1") >= 0 && shown.indexOf("Episode 1") < shown.indexOf("wt7e2"));

        RecyclerView list = watch.findViewById(R.id.recyclerView);
        // Clicking position 1 must activate only that row. getNextStartedActivity returning null
        // shows the tap only marks the choice and opens nothing.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.isActivated());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.isActivated());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A data extra that is no title closes the page; a title without videos stays and says it has no stream. */
    @Test
    public void weTvWithoutATitleClosesAndWithoutVideosSaysNoStream() throws Exception {
        Activity main = mainPage();
        // Data that is not JSON finishes the page with a toast; valid JSON with an empty
        // list_videos keeps it open with the unavailable message.
        Activity watch = weTv(main, "<html>not found</html>");
        assertTrue(watch.isFinishing());
        assertEquals("cannot parse data, please contact support", ShadowToast.getTextOfLatestToast());

        watch = weTv(main, "{\"movie_info\":{\"title\":\"Northbound Letters\"},\"list_videos\":[]}");
        assertEquals(app.getString(R.string.movies_stream_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(watch.isFinishing());
    }

    /** The captcha dialog for a link, shown on the running main page as a plugin flow would show it. */
    private DialogRecaptcha captcha(List<String> solved) throws Exception {
        Activity main = mainPage();
        // solved::add is the callback and collects every page handed on, so tests can count
        // deliveries; the dialog is configured with the main activity, the app, and the link
        // before show.
        DialogRecaptcha recaptcha = new DialogRecaptcha();
        recaptcha.configure(new AppHolder((androidx.appcompat.app.AppCompatActivity) main, (App) app),
                "https://www.dood.test/e/k3x9", null, solved::add);
        recaptcha.show();
        return recaptcha;
    }

    /** The page the dialog's WebView shows, once the backend answered. */
    private ShadowWebView.LoadDataWithBaseURL page(WebView web) throws Exception {
        // The dialog calls loadDataWithBaseURL once the backend answers; the shadow keeps only the
        // latest call, so the wait ends at the first one.
        screens.runUntil(a -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 15_000);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    /** What the page's script sends through window.HTMLOUT (Robolectric's WebView runs no JavaScript). */
    private static void pageSends(WebView web, String html) throws Exception {
        // Finds the object registered as HTMLOUT and calls its processHTML by reflection, as the
        // page's script would, then idles so any work it posts to the main thread runs.
        Object bridge = shadowOf(web).getJavascriptInterface("HTMLOUT");
        Method processHtml = bridge.getClass().getMethod("processHTML", String.class);
        processHtml.invoke(bridge, html);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCaptchaPageForTheLinksSiteIsShownAndItsSolvedPageGoesToTheCaller() throws Exception {
        List<String> solved = new ArrayList<>();
        DialogRecaptcha recaptcha = captcha(solved);
        WebView web = recaptcha.webViewLayout;
        ShadowWebView.LoadDataWithBaseURL page = page(web);
        // The base URL keeps only the link's scheme and host without its leading www label, and
        // the page's sitekey equals that host.
        assertEquals("https://dood.test", page.baseUrl);
        assertTrue(page.data, page.data.contains("data-sitekey=\"dood.test\""));

        pageSends(web, page.data);
        // Sending the page back must hand it to the callback exactly once and dismiss the dialog.
        assertEquals(List.of(page.data), solved);
        assertFalse(recaptcha.getDialog().isShowing());
    }

    /** An empty report solves nothing; Reload asks for a fresh page; the solution is handed on once. */
    @Test
    public void anEmptyReportWaitsReloadFetchesAgainAndTheSolutionIsHandedOnOnce() throws Exception {
        List<String> solved = new ArrayList<>();
        DialogRecaptcha recaptcha = captcha(solved);
        WebView web = recaptcha.webViewLayout;
        page(web);
        // An empty report leaves the callback unused and the dialog open.
        pageSends(web, "");
        assertTrue(solved.isEmpty());
        assertTrue(recaptcha.getDialog().isShowing());

        ShadowWebView.LoadDataWithBaseURL first = shadowOf(web).getLastLoadDataWithBaseURL();
        // The positive button reloads: it first loads about:blank, then a new loadDataWithBaseURL
        // call arrives. Comparing by identity with the earlier record detects the new call even if
        // its HTML is unchanged.
        recaptcha.getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        screens.runUntil(a -> shadowOf(web).getLastLoadDataWithBaseURL() != first, 15_000);
        String fresh = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL() != first);
        pageSends(web, fresh);
        // The same solved page is sent twice, and the callback must receive it only once.
        pageSends(web, fresh);
        assertEquals(List.of(fresh), solved);
    }
}
