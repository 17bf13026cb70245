/*
 * Turns the answer to one GalvoVioClient request into a call on the caller's callback, with kind
 * choosing how. Kind 0 decodes a TBMovies and reports its Watch to a WatchCallback; kind 1 reports
 * a season's TV list, reversed, to a DispatchCallback; any other kind stores an access token and
 * its expiry in shared preferences before reporting it. The network layer calls onResponse, which
 * routes through accept to fetch, or onError, which routes to deliver. Each kind has a fallback
 * value for failure: null, an empty list, or onTokenFailed.
 */
package app.galvovio;

import android.content.Context;
import android.content.SharedPreferences;

import app.callbacks.DispatchCallback;
import app.callbacks.WatchCallback;
import util.SharedPrefs;

import com.lanlevik.androidstreaming.movies.model.chd.Watch;
import com.lanlevik.services.galvovio.model.TBMain;
import com.lanlevik.services.galvovio.model.TBMovies;
import com.lanlevik.services.galvovio.model.TBToken;
import com.lanlevik.services.galvovio.model.TBTv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import events.LoadEvent;
import listeners.LoadListener;

public final class MainResultCallback implements com.androidnetworking.interfaces.ParsedRequestListener<Object> {

    /**
     * Cast to WatchCallback for kind 0 and to DispatchCallback otherwise, so a target of the wrong
     * type fails with ClassCastException when a result is delivered.
     */
    public final Object target;

    public final GalvoVioClient client;

    // 0: episode watch result, 1: season episode list, otherwise: access token
    public final int kind;

    /**
     * The LoadEvent is never read; only kind decides which failure value is sent.
     */
    public final void deliver(LoadEvent loadEvent) {
        switch (this.kind) {

            case 0: {
                final WatchCallback watchCallback = (WatchCallback) target;
                watchCallback.onWatchLoaded(null);
                break;
            }

            case 1: {
                final DispatchCallback dispatchCallback = (DispatchCallback) target;
                final List<TBTv> emptyList = new ArrayList<>();
                dispatchCallback.onListLoaded(emptyList);
                break;
            }

            default: {
                final DispatchCallback dispatchCallback2 = (DispatchCallback) target;
                dispatchCallback2.onTokenFailed();
            }

        }
    }

    /**
     * Parse errors and null fields inside each try fall through to that kind's fallback call at
     * the end of its case.
     */
    public final void fetch(final TBMain tbMain) {
        switch (this.kind) {

            case 0: {
                if (tbMain != null) {
                    try {
                        // model() is JSON text, which gson parses a second time into the concrete
                        // result type.
                        final String model = tbMain.model();
                        if (model != null) {
                            final TBMovies tbMovies = client.gson.fromJson(model, TBMovies.class);
                            if (tbMovies != null) {
                                final WatchCallback watchCallback = (WatchCallback) target;
                                final Watch watch = tbMovies.watch(client);
                                if (watch != null) {
                                    watchCallback.onWatchLoaded(watch);
                                    return;
                                }
                            }
                        }
                    } catch (final Exception unused) {
                    }
                }
                final WatchCallback watchCallback = (WatchCallback) target;
                watchCallback.onWatchLoaded(null);
                return;
            }

            case 1: {
                if (tbMain != null) {
                    try {
                        final String model = tbMain.model();
                    if (model != null) {
                        final DispatchCallback dispatchCallback = (DispatchCallback) target;
                        final TBMovies tbMovies = client.gson.fromJson(model, TBMovies.class);
                        // An empty TV list is treated as a failure and replaced by a fresh empty
                        // list.
                        if (tbMovies != null && !tbMovies.getTvList().isEmpty()) {
                            List<TBTv> items = tbMovies.getTvList();
                            // The reversal works in place on the list the getter returned, and the
                            // callback gets what getTvList returns after that.
                            Collections.reverse(items);
                            final List<TBTv> list = tbMovies.getTvList();
                            dispatchCallback.onListLoaded(list);
                            return;
                        }
                    }
                    } catch (final Exception unused) {
                    }
                }
                final DispatchCallback dispatchCallback = (DispatchCallback) target;
                final List<TBTv> emptyList = new ArrayList<>();
                dispatchCallback.onListLoaded(emptyList);
                return;
            }

            default: {
                if (tbMain != null) {
                    try {
                        final String model = tbMain.model();
                    if (model != null) {
                        final DispatchCallback dispatchCallback = (DispatchCallback) target;
                        final TBToken tbToken = client.gson.fromJson(model, TBToken.class);
                        if (tbToken != null) {
                            Context context = client.context;
                            // A token is stored only when it is non-empty and its expiry is
                            // non-zero; a zero expiry would fail fetchToken's cache check anyway,
                            // so such a token is reported as a failure. A null access token throws
                            // here and is also reported as a failure.
                            if (tbToken.getAccessToken().length() <= 0 ? false : true) {
                                if (tbToken.getExpiresAt() != 0L) {
                                    // Token and expiry are written separately; if preferences is
                                    // null, edit throws after the token is written, the catch
                                    // swallows it, and onTokenFailed is reported.
                                    new SharedPrefs(context, 0).putString("galvovio_token", tbToken.getAccessToken());
                                    final SharedPrefs prefs = new SharedPrefs(context, 0);
                                    final long expiresAt = tbToken.getExpiresAt();
                                    final SharedPreferences.Editor editor = prefs.preferences.edit();
                                    editor.putLong("galvovio_token_expired", expiresAt);
                                    editor.apply();
                                    final String accessToken = tbToken.getAccessToken();
                                    dispatchCallback.onTokenReceived(accessToken);
                                    return;
                                }
                            }
                        }
                    }
                    } catch (final Exception unused) {
                    }
                }
                final DispatchCallback dispatchCallback2 = (DispatchCallback) target;
                dispatchCallback2.onTokenFailed();
            }

        }
    }

    /**
     * Every kind casts to TBMain here, outside fetch's try, so a value of another type throws
     * ClassCastException to the network layer.
     */
    public final void accept(final Object value) {
        switch (this.kind) {

            case 0: {
                this.fetch((TBMain) value);
                break;
            }

            case 1: {
                this.fetch((TBMain) value);
                break;
            }

            default: {
                this.fetch((TBMain) value);
            }

        }
    }

    /** The request's answer (a TBMain) goes to accept. */
    @Override
    public final void onResponse(final Object value) {
        accept(value);
    }

    /** A failed request is a deliver(LoadEvent). */
    @Override
    public final void onError(final com.androidnetworking.error.ANError anError) {
        deliver(new LoadEvent(anError));
    }

    public MainResultCallback(final Object target2, final GalvoVioClient galvoVioClient, final int kind) {
        this.kind = kind;
        this.target = target2;
        this.client = galvoVioClient;
    }
}
