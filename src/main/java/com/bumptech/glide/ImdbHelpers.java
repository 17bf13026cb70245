/*
 * Builds what the app's IMDb calls need: a signed header map from the session token stored in
 * Configuration, and a POST that fetches a fresh token through MultiTaskCallback. It also logs
 * under a "TRuntime." prefix and formats people and running times for display. A request made
 * without a stored token carries only the client name.
 */
package com.bumptech.glide;

import android.util.Log;

import com.google.gson.JsonObject;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.databases.Configuration;
import com.lanlevik.androidstreaming.movies.model.imdb.Config;
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken;
import com.lanlevik.services.imdb.model.Job;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.callbacks.MultiTaskCallback;
import config.ConfigCallback;
import d7.AppHolder;
import http.JsonRequestBody;
import network.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: the IMDb session token and the signed headers of IMDb API
 * requests, tagged logging of the transport code, and IMDb text for display.
 */
public final class ImdbHelpers {

    /** The client name the IMDb API is called with. */
    private static final String CLIENT_NAME = "imdb-app-android";

    private ImdbHelpers() {}

    /**
     * The headers of an IMDb API request for url, signed with the stored session token: the
     * request time (x-amz-date), the session token and the signature the native core makes of
     * time and url with the token's secret key. Without a stored token only the client name is
     * sent (the API then refuses the request, and the screen reports it).
     */
    public static Map<String, String> signedHeaders(AppHolder holder, String url) {
        Intrinsics.checkNotNullParameter(holder, "init");
        Intrinsics.checkNotNullParameter(url, "url");
        // LinkedHashMap keeps the headers in insertion order, with the client name first.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("x-imdb-client-name", CLIENT_NAME);
        ImdbToken token = holder.app.getConfiguration().imdbToken();
        if (token == null) {
            return headers;
        }
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class. The time is
        // formatted in UTC whatever the device's zone, and the one string is both signed and sent,
        // so the header always matches what was signed.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String amzDate = format.format(new Date());
        String signature = Core.INSTANCE.imdbAuth(token.getSecretAccessKey(), amzDate, url);
        headers.put("x-amz-date", amzDate);
        headers.put("x-amz-security-token", token.getSessionToken());
        // The access key id and the signature go into one AWS3 authorization value, which names
        // HmacSHA256 as the algorithm.
        headers.put("x-amzn-authorization", "AWS3 AWSAccessKeyId=" + token.getAccessKeyId()
                + ",Algorithm=HmacSHA256,Signature=" + signature);
        return headers;
    }

    /**
     * Fetches a new IMDb session token: POSTs the app key (JSON {"appKey": ...}) to the config's
     * auth_url. The answer goes to MultiTaskCallback kind 3, which stores a complete token for an
     * hour and then tells callback (loadResults or onConfigFailed).
     */
    public static void refreshToken(AppHolder holder, ConfigCallback callback) {
        Intrinsics.checkNotNullParameter(holder, "init");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Configuration configuration = holder.app.getConfiguration();
        // The app key and auth address are read from the stored config on every call.
        Config imdb = configuration.config().getImdbConfig().getConfig();
        JsonObject body = new JsonObject();
        body.addProperty("appKey", imdb.getAppKey());
        RequestBuilder request = new RequestBuilder(imdb.getAuthUrl());
        request.client = new JsonRequestBody(androidx.appcompat.widget.SharedHelpers.clientConfig(25));
        request.contentType = "application/json";
        request.body = holder.gson.toJson(body);
        request.addHeader("x-imdb-client-name", CLIENT_NAME);
        // Nothing is returned here; the token is saved and callback is told only from inside
        // MultiTaskCallback.
        androidx.appcompat.widget.SharedHelpers.request(request, request).execute(new MultiTaskCallback(3, callback, holder));
    }

    /** The log tag of the transport code for tag. */
    public static String transportLogTag(String tag) {
        // A tag of "Http" becomes "TRuntime.Http". The same prefixed tag is used both to test the
        // level and to log.
        return "TRuntime." + tag;
    }

    /** Logs message with error at error level under tag, when that level is on. */
    public static void logError(String tag, String message, Throwable error) {
        String logTag = transportLogTag(tag);
        // Checking isLoggable first skips the call entirely when the level is off for this tag.
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    /** Logs format filled with arg at debug level under tag, when that level is on. */
    public static void logDebug(String tag, String format, Object arg) {
        String logTag = transportLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            // String.format runs only inside the check, so a disabled debug level costs no
            // formatting.
            Log.d(logTag, String.format(format, arg));
        }
    }

    /** The names of the people in jobs, in order, each once; none for a missing list. */
    public static List<String> personNames(List<Job> jobs) {
        ArrayList<String> names = new ArrayList<>();
        // A null list gives an empty, changeable list rather than null.
        if (jobs == null) {
            return names;
        }
        for (Job job : jobs) {
            if (job == null) {
                continue;
            }
            String name = job.getName();
            // Null or empty names are dropped, and contains keeps only the first occurrence, so
            // order follows the list: director A, writer B, writer A give [A, B].
            if (name != null && name.length() > 0 && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** A running time for display: 121 minutes gives "2h 1m", 120 gives "2h", 45 gives "45m". */
    public static String formatRunningTime(int minutes) {
        // Integer division and remainder split the minutes. Zero gives "0m", and a negative count
        // keeps its sign in the remainder, so -5 gives "-5m".
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours <= 0) {
            return rest + "m";
        }
        if (rest == 0) {
            return hours + "h";
        }
        return hours + "h " + rest + "m";
    }
}
