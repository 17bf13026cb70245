/*
 * Runs one script evaluation in a throwaway WebView. The constructor posts start to the main
 * thread, where the WebView must be created. The end of the blank page's load runs the script, and
 * the script's callback unquotes the value, destroys the view and calls the listener. Each
 * instance serves a single script, so make a new one for each call.
 */
package com.lanlevik.androidstreaming.movies.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Runs one plugin script in a hidden WebView whose page has the given base URL (so the script
 * runs with that origin), hands the script's value to the listener, then frees the WebView.
 * The script starts as soon as the object is made.
 */
public final class WebJS {
    private final WebJSListener listener;
    private WebView webView;
    private boolean done;

    public WebJS(Context context, String script, String baseUrl, WebJSListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> start(context, script, baseUrl));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void start(Context context, String script, String baseUrl) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once for one load, so done lets the script run
                // only the first time.
                if (done) {
                    return;
                }
                done = true;
                view.evaluateJavascript(script, value -> finish(value));
            }
        });
        webView.loadDataWithBaseURL(baseUrl, "<html><body></body></html>", "text/html", "UTF-8", null);
    }

    private void finish(String value) {
        String result = unquote(value);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        listener.onResult(result);
    }

    /** evaluateJavascript gives the value as JSON: a returned string comes back quoted. */
    private static String unquote(String value) {
        // A script that returns nothing yields "null" here, which is passed on as "".
        if (value == null || value.equals("null") || value.equals("undefined")) {
            return "";
        }
        if (value.startsWith("\"")) {
            try {
                // Wrapping the value in an array lets JSONArray parse a lone JSON string, so "hi"
                // in quotes comes back as hi. Other values, such as 42 or {"a":1}, are passed on
                // as their JSON text.
                return new JSONArray("[" + value + "]").getString(0);
            } catch (JSONException e) {
                return value;
            }
        }
        return value;
    }
}
