package app.content;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.g_2;
import androidx.lifecycle.n0_2;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.HttpBackend;

import com.applovin.exoplayer2.a.t;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.m.m_2;
import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.SplashScreen;
import com.lanlevik.androidstreaming.movies.activity.WatchMovies;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.activity.ImdbMainPage;
import com.lanlevik.services.imdb.activity.ImdbViewArtis;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.loklok.activity.LokMainPage;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProMoviePage;
import com.lanlevik.services.moviehd.activity.MovieHDMainPage;
import com.lanlevik.services.onebox.activity.OneBoxMainPage;
import com.lanlevik.services.galvovio.activity.GalvovioMainPage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;

import deferred.ComponentCallback;
import deferred.LazyValue;

import destination.TransportTarget;

import encoding.SerializationException;

import eventstore.EventRepository;
import eventstore.Metadata;
import eventstore.MetricsRepository;
import eventstore.SqliteStore;
import eventstore.StoreFunction;
import eventstore.StoreTask;

import format.PayloadFormat;

import input.CommitContentListener;

import d7.AppHolder;
import messaging.OperationStore;
import messaging.PendingOperation;
import messaging.SubscriptionManager;
import messaging.WakeLocks;

import metrics.MetricsSnapshot;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentProxy;

import progress.ProgressListener;

import reply.ServerReply;

import reports.QueuedReport;
import reports.ReportExecutors;
import reports.ReportSender;

import rpc.RegistrationClient;

import scheduling.Rescheduler;
import scheduling.UploadTask;

import sync.GuardedAction;

import time.TimeSource;

import view.CompatContentBuilder;
import view.ContentBuilder;
import view.PlatformContentBuilder;
import view.ViewCompatStore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback implementation.
 * Each instance carries its own 'kind' and captured reference.
 * The interface type and the kind determine which behaviour runs.
 */
public final class CallbackDispatcher
        implements com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m_2.b_2.a_2, ProgressListener,
                   app.ui.animation.MenuItemListener, GuardedAction, StoreFunction, CommitContentListener,
                   ComponentCallback, Continuation, SuccessContinuation, OnCompleteListener {

    public final int kind;
    public final Object target;

    /**
     * The kind picks the branch and the target must be the type that branch casts it to. A
     * mismatched pair only fails when the callback fires, with a ClassCastException, not here.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) target, display);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) target).a(timeUs);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        int kindInt = kind;
        Object obj = target;
        switch (kindInt) {
            // Kind 2 routes the buffer to the c_2 target; every other kind casts the target to
            // d_2.
            case 2: c_2.a((c_2) obj, (com.applovin.exoplayer2.i.k_2) buffer); break;
            default: ((com.applovin.exoplayer2.i.d_2) obj).a((com.applovin.exoplayer2.i.k_2) buffer); break;
        }
    }

    @Override
    public final void onNativeComponentAvailable(LazyValue provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        proxy.getClass();
        // Logs only when the Crashlytics tag is enabled at DEBUG level (3).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        // Publishes the component through the proxy's holder. Readers that ran before this point
        // saw it unset.
        proxy.component.set(component);
    }

    public final boolean performCommitContent(dialog.LoadingDialog inputContent, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Flag bit 1 is the IME's request to grant read access to the content URI. Permission must
        // be obtained before the InputContentInfo is handed on. If that fails, nothing is inserted
        // and the method returns false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) inputContent.payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) ((ContentInfoSource) inputContent.payload).unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copies the caller's Bundle so adding the content-info extra never changes the
                // opts the IME passed in.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData data = new ClipData(((ContentInfoSource) inputContent.payload).getDescription(),
                new ClipData.Item(((ContentInfoSource) inputContent.payload).getContentUri()));
        ContentBuilder builder;
        // API 31 and above use the platform content path; older releases use the compat builder.
        // Both get the same clip, link URI and extras.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(data, 2);
        } else {
            builder = new CompatContentBuilder(data, 2);
        }
        builder.setLinkUri(((ContentInfoSource) inputContent.payload).getLinkUri());
        builder.setExtras(opts);
        // a null result means the view consumed the whole content
        if (ViewCompatStore.receiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final Object execute() {
        int kindInt = kind;
        Object obj = target;
        switch (kindInt) {
            case 16: {
                SqliteStore store = (SqliteStore) ((EventRepository) obj);
                // Rows older than now minus the cleanup age are handed to the transaction.
                // Example: now 1,000,000 ms and age 600,000 ms give cutoff 400,000 ms.
                long cutoff = ((TimeSource) store.clock).now() - store.config.cleanupAgeMillis;
                return ((Integer) store.runInTransaction(new com.applovin.exoplayer2.a.j_2(store, cutoff, 1))).intValue();
            }
            case 17: {
                SqliteStore store2 = (SqliteStore) ((UploadTask) obj).store;
                store2.runInTransaction(new StoreTask(store2, 0));
                return null;
            }
            case 18: {
                SqliteStore store3 = (SqliteStore) ((MetricsRepository) obj);
                store3.getClass();
                int defaultId = MetricsSnapshot.DEFAULT_ID;
                AppHolder holder = new AppHolder(13);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store3.getDatabase();
                // The read runs inside a transaction. endTransaction in the finally commits only
                // if setTransactionSuccessful was reached, so an exception in the cursor callback
                // rolls back.
                database.beginTransaction();
                try {
                    MetricsSnapshot snapshot = (MetricsSnapshot) SqliteStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new t(store3, hashMap, holder, 4));
                    database.setTransactionSuccessful();
                    return snapshot;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                Rescheduler rescheduler = (Rescheduler) obj;
                SqliteStore store4 = (SqliteStore) rescheduler.store;
                store4.getClass();
                // Every target returned by the query is rescheduled with 1 as the second argument.
                // An empty result schedules nothing.
                for (TransportTarget transportTarget : (Iterable<TransportTarget>) store4.runInTransaction(new com.applovin.exoplayer2.m.t(3))) {
                    rescheduler.scheduler.schedule(transportTarget, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            int kindInt = kind;
            Object obj2 = target;
            switch (kindInt) {
                case 15: {
                    HttpBackend transportBackend = (HttpBackend) obj2;
                    BackendRequest request = (BackendRequest) obj;
                    transportBackend.getClass();
                    URL url = request.url;
                    String tag = com.bumptech.glide.f_2.y("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // Redirects are not followed automatically. A 301, 302 or 307 is returned with
                    // its Location so the caller decides whether to retry there.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Each catch that closes and then rethrows mirrors try-with-resources: close
                    // failures are added as suppressed exceptions and the original error is the
                    // one thrown.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                transportBackend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th4) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th5) {
                                    th4.addSuppressed(th5);
                                }
                                throw th4;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th6) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th7) {
                                    th6.addSuppressed(th7);
                                }
                            }
                            throw th6;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e2) {
                        com.bumptech.glide.f_2.m("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
                        return new BackendResponse(500, null, 0L);
                    } catch (SerializationException | IOException e3) {
                        com.bumptech.glide.f_2.m("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
                        return new BackendResponse(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String tag2 = com.bumptech.glide.f_2.y("CctTransportBackend");
                    if (Log.isLoggable(tag2, 4)) {
                        Log.i(tag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    com.bumptech.glide.f_2.k("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    com.bumptech.glide.f_2.k("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        // A redirect with no Location header makes new URL(null) throw, and that
                        // exception leaves apply() through sneakyThrow.
                        return new BackendResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Any status other than 200 or the three redirects returns without reading the
                    // body, so nextRequestMillis stays 0.
                    if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    BackendResponse response;
                    try {
                        // The body is unzipped only when the server labels it gzip, even though
                        // gzip is requested. Otherwise the raw stream is parsed.
                        InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            response = new BackendResponse(responseCode, null, ServerReply.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
                        } catch (Throwable th) {
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable th1) {
                                    th.addSuppressed(th1);
                                }
                            }
                            throw th;
                        }
                        if (gZIPInputStream != null) {
                            gZIPInputStream.close();
                        }
                    } catch (Throwable th2) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                        }
                        throw th2;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                }
                default: {
                    Map map = (Map) obj2;
                    PayloadFormat defaultFormat = SqliteStore.DEFAULT_FORMAT;
                    // Groups metadata rows by the event id in column 0. The key is autoboxed to
                    // Long, so lookups must use Long keys. A cursor with no rows leaves the map
                    // unchanged.
                    while (((Cursor) obj).moveToNext()) {
                        long eventId = ((Cursor) obj).getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            map.put(eventId, set);
                        }
                        set.add(new Metadata(((Cursor) obj).getString(1), ((Cursor) obj).getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onProgress(long current, long total) {
        SplashScreen splashScreen = (SplashScreen) target;
        int i = SplashScreen.DEFAULT_FLAG;
        b1.a_2.e(splashScreen, "this$0");
        try {
            // Multiplies before dividing so integer division keeps the percentage. Example: 512 of
            // 2048 gives 51200/2048 = 25, so "25%"; dividing first would give 0. A total of 0
            // throws ArithmeticException, which the empty catch swallows, leaving the text
            // unchanged.
            String percentWithSignDiv = 100 * current / total + "%";
            g_2 binding = splashScreen.binding;
            if (binding == null) {
                b1.a_2.m("binding");
                throw null;
            }
            ((MaterialTextView) binding.f).setText(percentWithSignDiv);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        int kindInt = kind;
        Object obj = target;
        switch (kindInt) {
            case 6: {
                WatchMovies watchMovies = (WatchMovies) obj;
                int i = WatchMovies.INITIAL_TAB;
                b1.a_2.e(watchMovies, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder = watchMovies.initializer;
                if (appHolder == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder.value).getAdManager().showAd(watchMovies, false, new n0_2(1));
                int itemId = menuItem.getItemId();
                // Movies maps to tab 1 and subtitles to tab 2.
                if (itemId != R.id.movies) {
                    if (itemId == R.id.subtitles) {
                        watchMovies.showTab(2);
                        break;
                    }
                } else {
                    watchMovies.showTab(1);
                    break;
                }
                break;
            }
            case 7: {
                ImdbMainPage imdbMainPage = (ImdbMainPage) obj;
                int i2 = ImdbMainPage.DEFAULT_TAB;
                b1.a_2.e(imdbMainPage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder2 = imdbMainPage.init;
                if (appHolder2 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder2.value).getAdManager().showAd(imdbMainPage, false, new n0_2(2));
                // Tab order is most popular 0, box office 1, in theaters 2, coming soon 3.
                switch (menuItem.getItemId()) {
                    case R.id.box_office:
                        imdbMainPage.showTabFragment(1);
                        break;
                    case R.id.coming_soon:
                        imdbMainPage.showTabFragment(3);
                        break;
                    case R.id.in_theaters:
                        imdbMainPage.showTabFragment(2);
                        break;
                    case R.id.most_popular:
                        imdbMainPage.showTabFragment(0);
                        break;
                }
                break;
            }
            case 8: {
                ImdbViewArtis imdbViewArtis = (ImdbViewArtis) obj;
                int i3 = ImdbViewArtis.INITIAL_TAB_INDEX;
                b1.a_2.e(imdbViewArtis, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder3 = imdbViewArtis.appInitializer;
                if (appHolder3 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder3.value).getAdManager().showAd(imdbViewArtis, false, new n0_2(3));
                // Tab order is info 1, videos 2, gallery 3, movies 4.
                switch (menuItem.getItemId()) {
                    case R.id.imdb_artis_gallery:
                        imdbViewArtis.showTab(3);
                        break;
                    case R.id.imdb_artis_info:
                        imdbViewArtis.showTab(1);
                        break;
                    case R.id.imdb_artis_movies:
                        imdbViewArtis.showTab(4);
                        break;
                    case R.id.imdb_artis_videos:
                        imdbViewArtis.showTab(2);
                        break;
                }
                break;
            }
            case 9: {
                ImdbViewMovies imdbViewMovies = (ImdbViewMovies) obj;
                int i4 = ImdbViewMovies.DEFAULT_TAB;
                b1.a_2.e(imdbViewMovies, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder4 = imdbViewMovies.initHelper;
                if (appHolder4 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder4.value).getAdManager().showAd(imdbViewMovies, false, new n0_2(4));
                // Tab order is info 1, cast 2, videos 3, gallery 4, more 5.
                switch (menuItem.getItemId()) {
                    case R.id.imdb_movies_cast:
                        imdbViewMovies.showTabFragment(2);
                        break;
                    case R.id.imdb_movies_gallery:
                        imdbViewMovies.showTabFragment(4);
                        break;
                    case R.id.imdb_movies_info:
                        imdbViewMovies.showTabFragment(1);
                        break;
                    case R.id.imdb_movies_more:
                        imdbViewMovies.showTabFragment(5);
                        break;
                    case R.id.imdb_movies_videos:
                        imdbViewMovies.showTabFragment(3);
                        break;
                }
                break;
            }
            case 10: {
                LokMainPage lokMainPage = (LokMainPage) obj;
                int i5 = LokMainPage.DEFAULT_TAB;
                b1.a_2.e(lokMainPage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder5 = lokMainPage.init;
                if (appHolder5 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder5.value).getAdManager().showAd(lokMainPage, false, new n0_2(5));
                int itemId2 = menuItem.getItemId();
                // Movies maps to tab 1, anime to 3 and kdrama to 4.
                if (itemId2 != R.id.anime) {
                    if (itemId2 != R.id.kdrama) {
                        if (itemId2 == R.id.movies) {
                            lokMainPage.showTab(1);
                            break;
                        }
                    } else {
                        lokMainPage.showTab(4);
                        break;
                    }
                } else {
                    lokMainPage.showTab(3);
                    break;
                }
                break;
            }
            case 11: {
                MovieBoxProMoviePage movieBoxProMoviePage = (MovieBoxProMoviePage) obj;
                int i6 = MovieBoxProMoviePage.defaultValue;
                b1.a_2.e(movieBoxProMoviePage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                // Unlike the other pages, no ad is requested while a selection is pending. The
                // fragment switch still happens.
                if (!movieBoxProMoviePage.selectionPending) {
                    AppHolder appHolder6 = movieBoxProMoviePage.initializer;
                    if (appHolder6 == null) {
                        b1.a_2.m("init");
                        throw null;
                    }
                    ((App) appHolder6.value).getAdManager().showAd(movieBoxProMoviePage, false, new n0_2(6));
                }
                int itemId3 = menuItem.getItemId();
                if (itemId3 != R.id.movies) {
                    if (itemId3 == R.id.tvshows) {
                        movieBoxProMoviePage.showFragment(2);
                        break;
                    }
                } else {
                    movieBoxProMoviePage.showFragment(1);
                    break;
                }
                break;
            }
            case 12: {
                MovieHDMainPage movieHDMainPage = (MovieHDMainPage) obj;
                int i7 = MovieHDMainPage.INITIAL_VALUE;
                b1.a_2.e(movieHDMainPage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder7 = movieHDMainPage.appInit;
                if (appHolder7 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder7.value).getAdManager().showAd(movieHDMainPage, false, new n0_2(7));
                int itemId4 = menuItem.getItemId();
                if (itemId4 != R.id.movies) {
                    if (itemId4 == R.id.tvshows) {
                        movieHDMainPage.showTab(2);
                        break;
                    }
                } else {
                    movieHDMainPage.showTab(1);
                    break;
                }
                break;
            }
            case 13: {
                OneBoxMainPage oneBoxMainPage = (OneBoxMainPage) obj;
                int i8 = OneBoxMainPage.defaultIndex;
                b1.a_2.e(oneBoxMainPage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder8 = oneBoxMainPage.initializer;
                if (appHolder8 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder8.value).getAdManager().showAd(oneBoxMainPage, false, new n0_2(8));
                int itemId5 = menuItem.getItemId();
                if (itemId5 != R.id.movies) {
                    if (itemId5 == R.id.tvshows) {
                        oneBoxMainPage.showPage(2);
                        break;
                    }
                } else {
                    oneBoxMainPage.showPage(1);
                    break;
                }
                break;
            }
            default: {
                GalvovioMainPage galvovioMainPage = (GalvovioMainPage) obj;
                int i9 = GalvovioMainPage.DEFAULT_TAB;
                b1.a_2.e(galvovioMainPage, "this$0");
                b1.a_2.e(menuItem, "menuItem");
                AppHolder appHolder9 = galvovioMainPage.init;
                if (appHolder9 == null) {
                    b1.a_2.m("init");
                    throw null;
                }
                ((App) appHolder9.value).getAdManager().showAd(galvovioMainPage, false, new n0_2(9));
                int itemId6 = menuItem.getItemId();
                if (itemId6 != R.id.movies) {
                    if (itemId6 == R.id.tvshows) {
                        galvovioMainPage.showFragment(2);
                        break;
                    }
                } else {
                    galvovioMainPage.showFragment(1);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            int kindInt = kind;
            Object obj2 = target;
            switch (kindInt) {
                case 25: {
                    boolean enqueued;
                    ReportSender sender = (ReportSender) obj2;
                    sender.getClass();
                    // Returns true only when the task succeeded. A report file that cannot be
                    // deleted is logged but still counts as enqueued.
                    if (task.isSuccessful()) {
                        QueuedReport report = (QueuedReport) task.getResult();
                        n0_2 logger = n0_2.g;
                        logger.o("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
                        File file = report.file;
                        if (file.delete()) {
                            logger.o("Deleted report file: " + file.getPath());
                        } else {
                            logger.x("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return Boolean.valueOf(enqueued);
                }
                case 26: {
                    CountDownLatch countDownLatch = (CountDownLatch) obj2;
                    ExecutorService executorService = ReportExecutors.executor;
                    // Counts down regardless of whether the task succeeded, so a waiter is
                    // released on failure too.
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    RegistrationClient client = (RegistrationClient) obj2;
                    client.getClass();
                    // getResult with IOException.class rethrows a task failure of that type
                    // directly instead of wrapping it.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null Bundle is treated as the service being unavailable.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    // Checks "registration_id", then "unregistered"; the first non-null value is
                    // returned. Only when both are missing is "error" examined.
                    if (string == null && (string = bundle.getString("unregistered")) == null) {
                        String string2 = bundle.getString("error");
                        // An error value of "RST" is mapped to INSTANCE_ID_RESET. Any other error
                        // text becomes the exception message as is.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        // A Bundle with none of the three keys is logged with a fresh stack trace
                        // and reported as unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    return string;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Task then(Object obj) {
        String str = (String) target;
        SubscriptionManager manager = (SubscriptionManager) obj;
        app.util.MessagingDependency dependency = FirebaseMessaging.l;
        manager.getClass();
        PendingOperation operation = new PendingOperation("S", str);
        OperationStore store = manager.store;
        // The serialized operation is added to the queue before it is enqueued and processed.
        // Other writers to this queue must lock the same store object.
        synchronized (store) {
            store.queue.add(operation.serialized);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        manager.enqueue(operation, taskCompletionSource);
        Task task = taskCompletionSource.getTask();
        // The returned task completes through the TaskCompletionSource passed to enqueue, not when
        // process() returns.
        manager.process();
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        // Runs on every completion, success or failure, so the wake lock tied to this intent is
        // always released.
        WakeLocks.release((Intent) target);
    }

    // Rethrows checked exceptions from interface methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass the
        // compiler unwrapped. This never returns; the return type only lets callers write "throw
        // sneakyThrow(...)" so flow analysis ends there.
        throw (T) thrown;
    }
}
