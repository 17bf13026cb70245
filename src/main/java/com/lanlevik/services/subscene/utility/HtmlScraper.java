/*
 * The constructor builds the WebView, adds it to the activity's content view and starts the load,
 * so it must run on the main thread. The bridge's script result and a main-frame error both end in
 * answer(), which the answered flag makes one-shot: later pages, a second result or an error after
 * success are dropped.
 */
package com.lanlevik.services.subscene.utility;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import d7.AppHolder;

/**
 * Loads a page in a WebView on the screen (hidden unless showPage) and, each time a page has
 * loaded, runs the script in it; the script's value (the HTML the caller asks for) comes back
 * through the page's {@value #INTERFACE}.getHTML (SubStream$JSInterface) and goes to the listener
 * once, on the main thread. A page that fails to load answers "" and the error. Unless keepPage,
 * the WebView is taken off the screen once the answer is given.
 */
public final class HtmlScraper {
    /**
     * Used both to register the bridge and to build the call string, so the two always agree.
     */
    public static final String INTERFACE = "HtmlViewer";

    /**
     * Public so the caller can reach the view; without keepPage it is destroyed once answered and
     * must not be used after that.
     */
    public final WebView webView;
    private final boolean keepPage;
    private final HtmlListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read and set only on the main thread: the bridge posts there and the WebViewClient callbacks
     * run there.
     */
    private boolean answered;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public HtmlScraper(AppHolder init, String url, String script, boolean showPage, boolean keepPage, HtmlListener listener) {
        this.keepPage = keepPage;
        this.listener = listener;
        webView = new WebView(init.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page calls in on its own thread: the answer moves to the main thread.
        webView.addJavascriptInterface(new SubStream$JSInterface((html, error) -> main.post(() -> answer(html, error))), INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                // A page without what the script reads (a check page before the real one) throws
                // in the script and calls nothing; the next page is tried again.
                view.evaluateJavascript("window." + INTERFACE + ".getHTML(" + script + ");", null);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the page itself failing answers; a failed image or script inside it is
                // ignored.
                if (request.isForMainFrame()) {
                    answer("", String.valueOf(error.getDescription()));
                }
            }
        });
        // INVISIBLE, not GONE, so the hidden WebView keeps its full-screen layout size while the
        // page loads.
        webView.setVisibility(showPage ? View.VISIBLE : View.INVISIBLE);
        ViewGroup content = init.activity.findViewById(android.R.id.content);
        content.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
    }

    private void answer(String html, String error) {
        if (answered) {
            return;
        }
        answered = true;
        // With keepPage the caller owns removing the view.
        if (!keepPage) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        listener.onResult(html, error);
    }
}
