/*
 * Gathers static helpers used across the older screens; the class has no state and cannot be
 * instantiated. Several names are aliases that only forward to one helper, so changing a helper
 * changes every alias with it. handleResponse is the common path for backend answers. It reads and
 * closes the body, opens it when the header is present, and chooses the listener call on the main
 * thread.
 */
package com.lanlevik.androidstreaming.movies.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.lanlevik.androidstreaming.movies.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Static helpers of the older screens: toasts, screen transitions, the HTTP client and the backend answer. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /** Slide used when a screen opens another one. */
    public static void applyTransition(Activity activity) {
        // This must be called right after startActivity or finish, because
        // overridePendingTransition only affects the transition those calls start.
        activity.overridePendingTransition(R.anim.transit_from_right, R.anim.transit_to_left);
    }

    public static void animateOpen(Activity activity) {
        applyTransition(activity);
    }

    public static void openTransition(Activity activity) {
        applyTransition(activity);
    }

    /** Slide used when a screen closes. */
    public static void exitAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.transit_from_left, R.anim.transit_to_right);
    }

    public static void animateClose(Activity activity) {
        exitAnimation(activity);
    }

    public static void closeTransition(Activity activity) {
        exitAnimation(activity);
    }

    /** Tells the user to wait while a request is still running. */
    public static void checkLoading(Context context, boolean loading) {
        if (loading) {
            showToast(context, context.getString(R.string.movies_parsing_data), Toast.LENGTH_SHORT);
        }
    }

    /** The client builder the older screens send their requests with. */
    public static OkHttpClient.Builder httpClientBuilder() {
        // All three timeouts are 30 seconds. Each call returns a fresh builder, so whatever a
        // caller adds stays local to its own client.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    public static OkHttpClient.Builder clientConfig() {
        return httpClientBuilder();
    }

    public static OkHttpClient.Builder httpClient() {
        return httpClientBuilder();
    }

    /** The WebView user agent of this device. */
    public static String userAgent(Context context) {
        // If the WebView call throws, the JVM's http.agent property is used instead, and the
        // literal OkHttp when that property is also unset.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            String agent = System.getProperty("http.agent");
            return agent != null ? agent : "OkHttp";
        }
    }

    /** A cookie jar backed by the WebView cookie store, so requests share the cookies a WebView got. */
    public static CookieJar cookieJar(Context context) {
        return new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                CookieManager manager = CookieManager.getInstance();
                for (Cookie cookie : cookies) {
                    // Each cookie is stored under the full request URL in its Set-Cookie form, so
                    // its domain, path and expiry reach the WebView store with it.
                    manager.setCookie(url.toString(), cookie.toString());
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> list = new ArrayList<>();
                String header = CookieManager.getInstance().getCookie(url.toString());
                if (header != null) {
                    // The store returns a Cookie header such as "a=1; b=2", which is split here
                    // into "a=1" and "b=2". Parts that Cookie.parse rejects are dropped, and a
                    // null header gives an empty list.
                    for (String part : header.split(";")) {
                        Cookie cookie = Cookie.parse(url, part.trim());
                        if (cookie != null) {
                            list.add(cookie);
                        }
                    }
                }
                return list;
            }
        };
    }

    /**
     * Reads a backend answer: a sealed body (X-Csrf-Token header) is opened with the native core;
     * the text goes to listener.onSuccess on the main thread, an error status or an empty text to onFailure.
     */
    public static void handleResponse(Response response, ResponseListener listener, Context context) {
        int code = response.code();
        String text = "";
        // try-with-resources closes the body even when reading fails. A failed read leaves "",
        // which ends in onFailure.
        try (ResponseBody body = response.body()) {
            if (body != null) {
                text = body.string();
            }
        } catch (Exception e) {
            text = "";
        }
        String token = response.header("X-Csrf-Token");
        // Only a non-empty body that came with the header is opened. A null result from the opener
        // becomes "" just below.
        if (token != null && !text.isEmpty()) {
            text = new Core().decryptor(context, text, token);
        }
        final String result = text == null ? "" : text;
        Runnable delivery = () -> {
            // The status is checked alongside the content. For example, a 404 with a body gives
            // onFailure(404), and a 200 with an empty body gives onFailure(200).
            if (code >= 400 || result.isEmpty()) {
                listener.onFailure(code);
            } else {
                listener.onSuccess(result);
            }
        };
        // Delivery runs inline when already on the main thread and is posted otherwise, so
        // listeners may touch views either way.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }
}
