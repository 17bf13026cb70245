/*
 * Implements several callback interfaces in one class, and the constructor's target and kind
 * decide which behaviour runs. Each callback casts target to the type it needs, so the object
 * passed in must match the interface the instance is registered under, or the callback throws
 * ClassCastException. onNavigationItemSelected reads kind to pick one of several host screens,
 * shows an ad through the screen's app holder and then switches that screen's tab.
 * ContentInputConnection calls performCommitContent to hand IME content to a View. then queues a
 * subscription operation on a SubscriptionManager, and onComplete releases the wake lock held for
 * an Intent.
 */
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

import androidx.fragment.app.FourViewBinding;
import androidx.lifecycle.SharedCallbacks;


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


import androidx.core.view.ContentInfoCompat;

import d7.AppHolder;
import messaging.OperationStore;
import messaging.PendingOperation;
import messaging.SubscriptionManager;
import messaging.WakeLocks;


import progress.ProgressListener;


import androidx.core.view.ViewCompat;
import com.google.android.material.navigation.NavigationBarView;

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
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation.
 * Each instance carries its own 'kind' and captured reference.
 * The interface type and the kind determine which behaviour runs.
 */
public final class CallbackDispatcher
        implements ProgressListener, NavigationBarView.OnItemSelectedListener,
                   SuccessContinuation, OnCompleteListener {

    /**
     * Only onNavigationItemSelected reads this value, as the selector of its host screen. The
     * other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its type depends on the callback used: a View for performCommitContent, a SplashScreen for
     * onProgress, a screen chosen by kind for navigation, a String for then and an Intent for
     * onComplete.
     */
    public final Object target;

    /**
     * No check is made here that target matches kind or the interface, so a wrong pairing only
     * fails when the callback first runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true only when the view consumes all of the content. A false result lets the caller
     * fall back to the wrapped InputConnection. On API 25 and above, flag bit 1 (grant read URI
     * permission) makes it request permission first. If that request throws, it logs a warning and
     * returns false before anything is delivered.
     */
    public final boolean performCommitContent(InputContentProvider inputContent, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContent.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            // The platform InputContentInfo is attached to the extras under the androidx key, so
            // the receiver can reach it.
            InputContentInfo info = (InputContentInfo) inputContent.getWrappedInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's Bundle is copied rather than changed, so the added extra does not
                // leak back to it.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content becomes a single-item clip holding the content URI and labelled with the
        // provider's description.
        ClipData data = new ClipData(inputContent.getDescription(),
                new ClipData.Item(inputContent.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (sdkInt >= 31) {
            // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, which marks the content as coming
            // from an IME.
            builder = new ContentInfoCompat.Builder(data, 2);
        } else {
            builder = new ContentInfoCompat.Builder(data, 2);
        }
        builder.setLinkUri(inputContent.getLinkUri());
        builder.setExtras(opts);
        // a null result means the view consumed the whole content
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Shows download progress as a whole percentage in the splash screen's second text view.
        SplashScreen splashScreen = (SplashScreen) target;
        int i = SplashScreen.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        // Every exception is swallowed, so a failed update only leaves the previous text on
        // screen.
        try {
            // Multiplying before dividing keeps the integer result exact. For example, current 512
            // of total 2048 gives 100*512/2048 = 25, shown as "25%". A total of 0 throws
            // ArithmeticException, which the catch below ignores.
            String percentWithSignDiv = 100 * current / total + "%";
            FourViewBinding binding = splashScreen.binding;
            // A binding that is not set yet throws, and the catch turns that into a skipped
            // update.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) binding.second).setText(percentWithSignDiv);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Kinds 6 to 13 map to WatchMovies, ImdbMainPage, ImdbViewArtis, ImdbViewMovies,
        // LokMainPage, MovieBoxProMoviePage, MovieHDMainPage and OneBoxMainPage. Any other kind is
        // treated as GalvovioMainPage. Each branch requires the screen's app holder, asks its ad
        // manager to show an ad, and then maps the item id to a tab index. An unknown id changes
        // no tab.
        int kindInt = kind;
        Object obj = target;
        switch (kindInt) {
            case 6: {
                WatchMovies watchMovies = (WatchMovies) obj;
                int i = WatchMovies.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(watchMovies, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // An unset holder throws here, and nothing in this method catches it. The tab
                // switch below never runs in that case.
                AppHolder appHolder = watchMovies.init;
                if (appHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder.value).getAdManager().showAd(watchMovies, false, new SharedCallbacks(1));
                int itemId = menuItem.getItemId();
                // The movies item selects tab 1 and the subtitles item selects tab 2.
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
                Intrinsics.checkNotNullParameter(imdbMainPage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder2 = imdbMainPage.init;
                if (appHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder2.value).getAdManager().showAd(imdbMainPage, false, new SharedCallbacks(2));
                // The mapping follows no menu order: most_popular gives 0, box_office 1,
                // in_theaters 2 and coming_soon 3.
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
                Intrinsics.checkNotNullParameter(imdbViewArtis, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder3 = imdbViewArtis.appInitializer;
                if (appHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder3.value).getAdManager().showAd(imdbViewArtis, false, new SharedCallbacks(3));
                // The order is info 1, videos 2, gallery 3 and movies 4.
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
                Intrinsics.checkNotNullParameter(imdbViewMovies, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder4 = imdbViewMovies.initHelper;
                if (appHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder4.value).getAdManager().showAd(imdbViewMovies, false, new SharedCallbacks(4));
                // The order is info 1, cast 2, videos 3, gallery 4 and more 5.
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
                int i5 = LokMainPage.NONE;
                Intrinsics.checkNotNullParameter(lokMainPage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder5 = lokMainPage.appHolder;
                if (appHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder5.value).getAdManager().showAd(lokMainPage, false, new SharedCallbacks(5));
                int itemId2 = menuItem.getItemId();
                // The movies item gives index 1, anime 3 and kdrama 4. No item here selects index
                // 2.
                if (itemId2 != R.id.anime) {
                    if (itemId2 != R.id.kdrama) {
                        if (itemId2 == R.id.movies) {
                            lokMainPage.showFragment(1);
                            break;
                        }
                    } else {
                        lokMainPage.showFragment(4);
                        break;
                    }
                } else {
                    lokMainPage.showFragment(3);
                    break;
                }
                break;
            }
            case 11: {
                MovieBoxProMoviePage movieBoxProMoviePage = (MovieBoxProMoviePage) obj;
                Intrinsics.checkNotNullParameter(movieBoxProMoviePage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // The ad is skipped while a selection is pending. Only in that case does this
                // branch work without an initialized holder.
                if (!movieBoxProMoviePage.getSelectionPending()) {
                    AppHolder appHolder6 = movieBoxProMoviePage.init;
                    if (appHolder6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    ((App) appHolder6.value).getAdManager().showAd(movieBoxProMoviePage, false, new SharedCallbacks(6));
                }
                int itemId3 = menuItem.getItemId();
                // The movies item gives 1 and the tvshows item gives 2. The next three branches
                // use the same pair.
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
                Intrinsics.checkNotNullParameter(movieHDMainPage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder7 = movieHDMainPage.init;
                if (appHolder7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder7.value).getAdManager().showAd(movieHDMainPage, false, new SharedCallbacks(7));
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
                Intrinsics.checkNotNullParameter(oneBoxMainPage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder8 = oneBoxMainPage.init;
                if (appHolder8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder8.value).getAdManager().showAd(oneBoxMainPage, false, new SharedCallbacks(8));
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
            // Any kind outside 6 to 13 reaches this branch, so target must then be a
            // GalvovioMainPage.
            default: {
                GalvovioMainPage galvovioMainPage = (GalvovioMainPage) obj;
                int i9 = GalvovioMainPage.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(galvovioMainPage, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                AppHolder appHolder9 = galvovioMainPage.init;
                if (appHolder9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                ((App) appHolder9.value).getAdManager().showAd(galvovioMainPage, false, new SharedCallbacks(9));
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
        // Every item switches a tab, so it becomes the selected one.
        return true;
    }

    @Override
    public final Task then(Object obj) {
        // The String target becomes the payload of a PendingOperation of type "S", and the
        // SubscriptionManager arrives as the continuation's input.
        String str = (String) target;
        SubscriptionManager manager = (SubscriptionManager) obj;
        FirebaseMessaging dependency = FirebaseMessaging.getInstance();
        // Calling getClass fails with NullPointerException at once if the input is null, before
        // any operation is queued.
        manager.getClass();
        PendingOperation operation = new PendingOperation("S", str);
        OperationStore store = manager.store;
        // The serialized operation goes into the store's queue while holding the store's lock.
        // This keeps it from interleaving with other code that locks the same store.
        synchronized (store) {
            store.queue.add(operation.serialized);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The operation is paired with the completion source before process runs, so the
        // processing step can find the source it must complete.
        manager.enqueue(operation, taskCompletionSource);
        Task task = taskCompletionSource.getTask();
        manager.process();
        // The caller receives the source's task rather than a result, so the chain continues only
        // once that source is completed.
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        // OnCompleteListener fires on success and on failure alike, so the wake lock for this
        // Intent is released whatever the task's outcome.
        WakeLocks.release((Intent) target);
    }

}
