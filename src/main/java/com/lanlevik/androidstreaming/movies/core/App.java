/*
 * Tracks which activity is in front, builds the ad dispatcher on first use from the saved
 * configuration, and gives screens ad and API-address helpers under several names. The constructor
 * registers the instance for per-activity callbacks and for process lifecycle events. Each
 * activity that starts or resumes becomes currentActivity, unless its class name contains a skip
 * entry, and started ones are also handed to the ad dispatcher. When the process returns to the
 * foreground, that activity goes to the dispatcher again. Configuration is only set in onCreate,
 * so getAdManager and getConfiguration throw if they are called before it.
 */
package com.lanlevik.androidstreaming.movies.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.ActionDispatcher;
import android.widget.RelativeLayout;
import base.HostActivity;
import com.lanlevik.androidstreaming.movies.utility.CloseCallback;
import com.lanlevik.androidstreaming.movies.utility.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.multidex.MultiDex;

import com.lanlevik.androidstreaming.movies.databases.Configuration;
import com.lanlevik.androidstreaming.movies.model.ads.AdConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;


import i6.CoroutineAndTextHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;


import app.util.StrictModeTask;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * The last non-skipped activity that started or resumed; any activity's destruction resets it
     * to null.
     */
    public Activity currentActivity;
    /**
     * Entries are matched case-sensitively as substrings of the full class name, so
     * "com.x.SplashScreen" and "com.x.SplashScreenHelper" both match "SplashScreen".
     */
    public final ArrayList<String> skipActivities;

    /**
     * Null until the first getAdManager call, which creates it once and keeps it.
     */
    public ActionDispatcher adManager;

    public Configuration configuration;
    /**
     * True from the start of an activity whose simple name is exactly "MainPage" until such an
     * activity is destroyed, whether or not it is skipped.
     */
    public boolean mainPageShown;

    static {
        int delegateState = AppCompatDelegate.getDefaultNightMode();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public App() {
        super();
        // Splash and lock screens are never tracked as the current activity
        skipActivities = CollectionsKt.arrayListOf(new String[]{"SplashScreen", "LockPage"});
        // Registering in the constructor puts the callbacks in place before any activity is
        // created, so none is missed.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        // On API 21 and later the runtime loads every dex file itself, so only older devices go
        // through MultiDex.install.
        if (Build.VERSION.SDK_INT >= 21) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = context.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // A null ApplicationInfo means a test context, so the method returns without
                // installing and without logging "install done".
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.install(context);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure is rethrown unchecked, which stops application startup
                // instead of running with classes missing.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    public final ActionDispatcher getAdManager() {
        // The first call reads the ad config, builds the dispatcher, and calls d() on it once;
        // later calls return the same object.
        if (adManager == null) {
            Configuration configuration = this.configuration;
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            AdConfig adConfig = configuration.config().getAdConfig();
            adManager = new ActionDispatcher(this, adConfig);
            adManager.d();
        }
        return adManager;
    }

    public final Configuration getConfiguration() {
        Configuration configuration = this.configuration;
        if (configuration != null) {
            return configuration;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configuration");
        throw null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every created activity except one simply named SplashScreen calls the native init, so
        // init runs once per such creation, not once per process.
        if (!Intrinsics.areEqual(activity.getClass().getSimpleName(), "SplashScreen")) {
            Core.INSTANCE.init();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared for any destroyed activity, even one that is no longer in front; the next start
        // or resume sets it again.
        currentActivity = null;

        if (Intrinsics.areEqual(activity.getClass().getSimpleName(), "MainPage")) {
            mainPageShown = false;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList<String> skipList = skipActivities;
        Collection<String> skipCollection = skipList;
        boolean skipped;
        // An empty list skips nothing; otherwise the first entry found in the class name marks the
        // activity as skipped.
        if (skipCollection != null && skipCollection.isEmpty()) {
            skipped = false;
        } else {
            Iterator<String> it = skipList.iterator();
            skipped = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringsKt.contains(activity.getClass().getName(), it.next(), false)) {
                    skipped = true;
                    break;
                }
            }
        }
        // A resume only updates currentActivity; unlike onActivityStarted, it does not call the ad
        // dispatcher.
        if (!skipped) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean skipped;
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList<String> skipList = skipActivities;
        Collection<String> skipCollection = skipList;
        if (skipCollection != null && skipCollection.isEmpty()) {
            skipped = false;
        } else {
            Iterator<String> it = skipList.iterator();
            skipped = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringsKt.contains(activity.getClass().getName(), it.next(), false)) {
                    skipped = true;
                    break;
                }
            }
        }
        // Skipped activities such as the splash and lock screens are neither tracked nor passed to
        // adManager.a.
        if (!skipped) {
            currentActivity = activity;
            getAdManager().a(activity);

        }

        if (Intrinsics.areEqual(activity.getClass().getSimpleName(), "MainPage")) {
            mainPageShown = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // StrictModeTask is launched on a main-dispatcher scope and does not block onCreate.
        CoroutineAndTextHelpers.launch(CoroutineAndTextHelpers.scopeOf(Dispatchers.getMain()), new StrictModeTask(null));
        // Firebase is initialized before the messaging calls below use it.
        FirebaseApp.initializeApp(this);

        // From here on, getConfiguration and getAdManager no longer throw for a missing
        // configuration.
        configuration = new Configuration(this);
        // Subscribes the device to the "all" topic so that messages sent to that topic reach it.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        FirebaseMessaging.getInstance().getToken();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = currentActivity;
        if (activity != null) {
            getAdManager().b(activity);
        }

    }
    // ---- Members the older-generation screens call (ChdSvrWatchMovie, WeTvWatchMovie, DialogRecaptcha, StreamServices) ----

    /** Interstitial (if one is due), then cb.onClose(). */
    public final void showAdThen(HostActivity activity, boolean force, CloseCallback cb) {
        // The method reference passes cb.onClose to the dispatcher as its close callback, and
        // force goes through unchanged.
        getAdManager().showInterstitial(activity, force, cb::onClose);
    }

    public final void showAd(HostActivity activity, boolean force, CloseCallback cb) {
        showAdThen(activity, force, cb);
    }

    public final void loadBanner(HostActivity activity, RelativeLayout layout) {
        getAdManager().showBanner(activity, layout);
    }

    public final void initAds(HostActivity activity) {
        // Creates the dispatcher if needed, then asks it to preload interstitials for this
        // activity.
        ActionDispatcher.preloadInterstitialAds(getAdManager(), activity);
    }

    /** serverSettings().baseUrl(), config().apiUrl(): the backend API address. */
    public final App serverSettings() {
        return this;
    }

    /**
     * Returns this, so config().apiUrl() reaches the apiUrl below.
     */
    public final App config() {
        return this;
    }

    public final String apiUrl() {
        // Throws if onCreate has not yet set the configuration.
        return getConfiguration().getApiURL();
    }

    public final String baseUrl() {
        return apiUrl();
    }

    public final AppPreferences preferences() {
        // Builds a new AppPreferences on every call rather than caching one.
        return new AppPreferences(this);
    }

    // ---- Members SubsceneViewSubtitle, ChdSvrViewMovie and FenlavikViewMovies call ----

    public final ActionDispatcher adManager() {
        return getAdManager();
    }

    public final void showInterstitial(HostActivity activity, boolean force, CloseCallback cb) {
        showAdThen(activity, force, cb);
    }

    public final void loadBannerAd(HostActivity activity, RelativeLayout layout) {
        loadBanner(activity, layout);
    }

    public final void preloadAds(HostActivity activity) {
        initAds(activity);
    }

    public final void showAdIfNeeded(HostActivity activity) {
        // Only preloads, exactly as initAds does.
        initAds(activity);
    }

    /** serverConfig().apiUrl(): the backend API address. */
    public final App serverConfig() {
        return this;
    }

    /** settings.getConfig() (WatchMoviePage): the saved config as the older screens read it. */
    public final Configuration getSettings() {
        return getConfiguration();
    }
}
