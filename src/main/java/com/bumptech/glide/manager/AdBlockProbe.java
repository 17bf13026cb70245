/*
 * Probe that decides between reachable and blocked by whether an HTTP request completes at all.
 * The static reachable flag is shared by all instances and is only ever set to true, so later
 * probes without force answer without making a request.
 */
package com.bumptech.glide.manager;

import android.os.Handler;
import android.os.Looper;

import com.lanlevik.androidstreaming.movies.core.Core;

import java.io.IOException;

import app.stream.StreamCallback;
import d7.AppHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The ad-blocker probe, started by its constructor: it GETs the native core's probe address.
 * Any HTTP answer means ads can be reached (callback.onSuccess); a connection that fails (an
 * unknown or blocked host) means an ad blocker (callback.onAdBlocked). The answer comes on the
 * main thread. With force false, a reachable answer found earlier in this process is reused.
 */
public final class AdBlockProbe implements Callback {
    private static volatile boolean reachable;

    public final AppHolder holder;
    public final boolean force;
    public final StreamCallback callback;
    /**
     * Field initializers run before the constructor body, so the handler already exists when the
     * constructor posts through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdBlockProbe(AppHolder holder, boolean force, StreamCallback callback) {
        this.holder = holder;
        this.force = force;
        this.callback = callback;
        if (!force && reachable) {
            // Even the cached answer is posted, so the callback never runs inside the constructor.
            handler.post(callback::onSuccess);
            return;
        }
        String url;
        try {
            url = Core.INSTANCE.adPing();
        } catch (Throwable e) {
            url = null;
        }
        if (url == null || url.length() == 0) {
            handler.post(callback::onAdBlocked);
            return;
        }
        OkHttpClient client = androidx.appcompat.widget.SharedHelpers.clientConfig(25).builder.build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(callback::onAdBlocked);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any status counts, so 404 or 500 still means reachable. The body is closed unread to
        // release the connection.
        response.close();
        reachable = true;
        handler.post(callback::onSuccess);
    }
}
