/*
 * Looks up MovieHD's token on a background thread and reports it to an AuthListener on the main
 * thread. The services database gives the service row, the row's config gives the token key, and
 * the server config database gives the value stored under that key.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.ServiceSettings;

import com.lanlevik.androidstreaming.movies.model.chd.MovieServices;
import com.lanlevik.services.moviehd.model.MHDConfig;

import app.database2.ServicesDatabase;
import auth.AuthListener;
import base.HostActivity;
import d7.AppHolder;
import database.ServerConfigDatabase;

/**
 * MovieHD's token step, run before a MovieHD screen's first request: the service's config names
 * (token_key) the row of config_services.db (uid movieshd) that holds the token. The row is read
 * off the main thread; the token, or the auth error when there is none, is handed back to the
 * listener on the main thread.
 */
public final class StartupTask {

    public static void run(AppHolder holder, final AuthListener listener) {
        // The cast runs on the caller's thread, before any thread starts, and fails there when the
        // holder's activity is not a HostActivity.
        final HostActivity activity = (HostActivity) holder.activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String token = null;
                try {
                    MovieServices service = new ServicesDatabase(activity).getService("movieshd");
                    // A missing service, unloaded settings or an empty token key all leave token
                    // null, and a null token later shows the auth error.
                    if (service != null) {
                        ServiceSettings utils = new ServiceSettings(service.getConfig());
                        String tokenKey = ((MHDConfig) utils.movieHdConfig).getTokenKey();
                        if (utils.loaded && tokenKey != null && tokenKey.length() != 0) {
                            token = new ServerConfigDatabase(activity).getValue("movieshd", tokenKey);
                        }
                    }
                } catch (Exception e) {
                    // Any failure during the lookup is treated like a missing token.
                    token = null;
                }
                // A final copy is needed because token is reassigned, and the anonymous Runnable
                // can capture only a final value.
                final String result = token;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null || result.length() == 0) {
                            listener.showAuthError();
                        } else {
                            listener.handleResult(result);
                        }
                    }
                });
            }
        }, "moviehd-token").start();
    }
}
