/*
 * Works in one of two modes fixed by the constructor. Built with a View, it toggles that view's
 * visibility through show and hide, which every alias method calls. Built with an AppHolder, it
 * feeds HTML to web views through MultiTaskCallback. Each constructor leaves the other field null,
 * so the visibility methods do nothing in holder mode, and loadBanner and attachTo need holder
 * mode.
 */
package progress;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.callbacks.MultiTaskCallback;
import com.lanlevik.androidstreaming.movies.core.App;
import d7.AppHolder;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A screen's loading indicator, shown and hidden under the several names the screens use; built
 * on a screen's AppHolder instead, it fills the private-ad web views (the banner from the
 * configured pvt_banner address, the dialog from the HTML it is given).
 */
public final class LoadingDialog {
    public final View view;
    public final AppHolder holder;

    public LoadingDialog(View view) {
        this.view = view;
        this.holder = null;
    }

    public LoadingDialog(AppHolder holder) {
        this.view = null;
        this.holder = holder;
    }

    public final void show() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void hide() {
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden indicator also gives up its layout space.
            view.setVisibility(View.GONE);
        }
    }

    public final void dismiss() {
        hide();
    }

    public final void start() {
        show();
    }

    public final void stop() {
        hide();
    }

    public final void startLoading() {
        show();
    }

    public final void stopLoading() {
        hide();
    }

    public final void showLoading() {
        show();
    }

    public final void hideLoading() {
        hide();
    }

    /** Shows the private-ad HTML in the dialog's web view. */
    public final void showPrivateAds(WebView webView, String html) {
        new MultiTaskCallback(0, this, webView).onJsonLoaded(html);
    }

    /**
     * Loads the private banner: the page at the configured pvt_banner address goes into the web
     * view. With no address configured, or when the page cannot be fetched, the view stays as it is.
     */
    public final void loadBanner(WebView webView) {
        // holder is dereferenced here, so this runs only on an instance built from an AppHolder,
        // and holder.app must be an App for the cast to succeed.
        String url = ((App) holder.app).getConfiguration().config().getPvtBanner();
        if (url == null || url.isEmpty()) {
            return;
        }
        // The handler is bound to the main looper, so the result posted from the worker reaches
        // the web view on the UI thread, the only thread a WebView may be used on.
        Handler main = new Handler(Looper.getMainLooper());
        // OkHttp's execute blocks, so the fetch runs on a new thread; every call starts its own
        // thread and its own client.
        new Thread(() -> {
            String html = null;
            // try-with-resources closes the response; a non-2xx status or a missing body leaves
            // html null. The catch below covers network failures (IOException) and a URL OkHttp
            // cannot parse (IllegalArgumentException), which also leave html null.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    html = body.string();
                }
            } catch (IOException | IllegalArgumentException e) {
            }
            // Copied into an effectively final local so the lambda can capture it; after a failed
            // fetch, the value handed to onJsonLoaded is null.
            String page = html;
            main.post(() -> new MultiTaskCallback(0, this, webView).onJsonLoaded(page));
        }).start();
    }

    /**
     * Does exactly what loadBanner does.
     */
    public final void attachTo(WebView webView) {
        loadBanner(webView);
    }
}
