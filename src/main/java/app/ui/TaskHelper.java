package app.ui;

import a0.DisplayCutoutHelper;
import a0.WindowInsetsHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.m4_2;
import androidx.recyclerview.widget.l0_2;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.UrlStream;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.j_2;

import base.HostActivity;

import d7.AppHolder;

import alerts.AlertBuilder;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import h6.ReportController;

import j5.InsetsPaddingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.di.scoped.ScopedProvider;

import a3.PlayerVersionChecker;

import b1.Intrinsics;

import v6.TransitionOptions;

import w9.CacheControl;
import w9.Request;
import w9.Response;

import app.movies.download.PlayStoreClickListener;

/**
 * Multi-purpose helper whose behaviour depends on kind; primary and secondary are untyped slots
 * whose meaning is fixed per kind, so each method casts them to the types its kind stores and will
 * fail with ClassCastException if called on an instance of another kind.
 */
public final class TaskHelper implements ScopedProvider, OnApplyWindowInsetsListener, Continuation, SuccessContinuation, ObjectConstructor {
    // selects which of the combined behaviours this instance performs
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 20 gets two counters, kind 8 an empty string plus a list, kind 9 a map, kind 10 two
     * rects; every other kind leaves both slots null until set elsewhere.
     */
    public TaskHelper(int i) {
        this.kind = i;
        if (i != 20) {
            switch (i) {
                case 8:
                    this.secondary = "";
                    this.primary = new ArrayList();
                    return;
                case 9:
                    this.secondary = new HashMap();
                    return;
                case 10:
                    this.primary = new Rect();
                    this.secondary = new Rect();
                    return;
                default:
                    return;
            }
        }
        this.primary = new AtomicInteger();
        this.secondary = new AtomicInteger();
    }

    /**
     * Takes an exclusive lock on a file in the app's files directory so only one process at a time
     * runs the guarded work; channel.lock() blocks until the lock is free.
     */
    public static TaskHelper acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // Kind 23 keeps the channel in primary and the lock in secondary, the order
            // releaseLock relies on.
            return new TaskHelper(23, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e2) {
                }
            }
            return null;
        }
    }

    /**
     * Cutout modes exist only from API 28; primary must hold the HostActivity.
     */
    public static void applyCutoutMode(TaskHelper helper) {
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = ((HostActivity) helper.primary).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The attributes are changed on the copy and then set back, because editing them
                // alone does not reach the window.
                DisplayCutoutHelper.updateCutoutMode(attributes);
                ((HostActivity) helper.primary).getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * Returns false when either side forbids storing the response, and when a status that is not
     * cacheable by default has no expiry information.
     */
    public static boolean isCacheable(Request request, Response response) {
        int code = response.code;
        // codes cacheable by default skip the explicit expiry check
        checkHeaders:
        if (!(code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204)) {
            if (code != 307) {
                // Treated as default-cacheable like 200; only 302 and 307 fall through to the
                // expiry check, and any other code is never cached.
                if (code == 308 || code == 404 || code == 405) {
                    break checkHeaders;
                }
                switch (code) {
                    case 300:
                    case 301:
                        break checkHeaders;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // With no Expires, no max-age and neither public nor private, there is nothing that
            // allows caching a 302 or 307.
            if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                return false;
            }
        }
        if (response.cacheControl().noStore) {
            return false;
        }
        // The parsed request Cache-Control is stored on the request so later calls reuse it.
        CacheControl requestCacheControl = request.lazyCacheControl;
        if (requestCacheControl == null) {
            requestCacheControl = CacheControl.parse(request.headers);
            request.lazyCacheControl = requestCacheControl;
        }
        return !requestCacheControl.noStore;
    }

    /**
     * Primary holds the store and secondary the marker name; failure is only logged, so callers
     * cannot tell whether the marker exists.
     */
    public final void createMarkerFile() {
        try {
            l6.CrashFileStore store = (l6.CrashFileStore) this.primary;
            String name = (String) this.secondary;
            new File((File) store.rootDir, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.secondary), e);
        }
    }

    /**
     * Offers a Play Store link for the configured external player; the dialog is skipped when the
     * activity is finishing, and show errors are swallowed to avoid crashing on a dead window.
     */
    public final void showPlayerMissingDialog() {
        String pkg = ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getPkg();
        AlertBuilder builder = new AlertBuilder((HostActivity) ((AppHolder) this.primary).activity);
        builder.setMessage(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.install_external_player, ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getName()));
        builder.setNeutralButton(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.close), new CloseListener(7));
        builder.setPositiveButton(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.open_ps), new PlayStoreClickListener(1, pkg, this));
        d.m_2 dialog = builder.create();
        try {
            if (!((HostActivity) ((AppHolder) this.primary).activity).isFinishing()) {
                dialog.show();
                // Buttons can be looked up only after show(); -3 is the neutral button and -1 the
                // positive one.
                TextView neutralButton = dialog.i(-3);
                if (neutralButton != null) {
                    neutralButton.setAllCaps(false);
                }
                TextView positiveButton = dialog.i(-1);
                if (positiveButton != null) {
                    positiveButton.setAllCaps(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * API 30+ hides the bars through the insets controller; older versions fall back to system UI
     * flags on the view held in secondary.
     */
    public final void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = ((HostActivity) this.primary).getWindow();
            if (window != null) {
                WindowInsetsHelper.prepareWindow(window);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    WindowInsetsHelper.prepareController(insetsController);
                    insetsController.hide(WindowInsets.Type.navigationBars());
                    insetsController.hide(WindowInsets.Type.systemBars());
                    insetsController.hide(WindowInsets.Type.statusBars());
                    return;
                }
                return;
            }
            return;
        }
        View view = (View) this.secondary;
        if (view != null) {
            // 5894 combines the immersive-sticky, fullscreen, hide-navigation and layout flags.
            view.setSystemUiVisibility(5894);
        }
    }

    /**
     * Builds the name-to-class map from service metadata once and caches it in secondary;
     * afterwards each call only looks up and instantiates.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // 128 is PackageManager.GET_META_DATA, without which metaData is null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map map = Collections.emptyMap();
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Keys look like "backend:<class>"; substring(8) strips that prefix, and each
                    // comma-separated name in the value maps to the class, so a later key
                    // overwrites a duplicate name.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String entry : ((String) value).split(",", -1)) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.secondary = map;
        }
        // An unknown name, or any reflection failure below, gives null instead of an exception.
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", new Object[]{className}), e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), e);
            return null;
        }
    }

    @Override // app.di.scoped.ScopedProvider
    public final Object get() {
        return new j4.BackendLookup((Context) ((b9.InstanceProvider) this.primary).get(), (j4.BackendContextFactory) ((b9.InstanceProvider) this.secondary).get());
    }

    /**
     * Double-checked lazy init of the path; the name includes the persistence key so each app
     * instance has its own file.
     */
    public final File getPersistedFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    app.compat.helpers.AppHandle app = (app.compat.helpers.AppHandle) this.secondary;
                    app.checkActive();
                    this.primary = new File(app.context.getFilesDir(), "PersistedInstallation." + ((app.compat.helpers.AppHandle) this.secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Writes to a temp file and renames it over the target so readers never see a half-written
     * file; errors are dropped and the old file stays.
     */
    public final void saveInstallation(z6.InstallationEntry entry) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", entry.fid);
            // Status is stored as its ordinal, so reordering the enum changes how existing files
            // are read.
            jsonObject.put("Status", entry.status.ordinal());
            jsonObject.put("AuthToken", entry.authToken);
            jsonObject.put("RefreshToken", entry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs);
            jsonObject.put("FisError", entry.fisError);
            app.compat.helpers.AppHandle app = (app.compat.helpers.AppHandle) this.secondary;
            app.checkActive();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!tempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    public final void onAnalyticsEvent(int i, Bundle bundle) {
        Object[] args = {Integer.valueOf(i), bundle};
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", args), null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events whose params carry _o equal to "clx" go to primary, all others to secondary;
            // a null receiver drops the event.
            f6.EventReceiver receiver = "clx".equals(params.getString("_o")) ? (f6.EventReceiver) this.primary : (f6.EventReceiver) this.secondary;
            if (receiver != null) {
                receiver.onEvent(string, params);
            }
        }
    }

    /**
     * A missing or corrupt file reads as an empty object, so every field falls back to null or 0.
     */
    public final z6.InstallationEntry readInstallation() {
        JSONObject jsonObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getPersistedFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    jsonObject = new JSONObject(byteArrayOutputStream.toString());
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            jsonObject = new JSONObject();
        }
        String fid = jsonObject.optString("Fid", null);
        int status = jsonObject.optInt("Status", 0);
        String authToken = jsonObject.optString("AuthToken", null);
        String refreshToken = jsonObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L);
        String fisError = jsonObject.optString("FisError", null);
        m4_2 builder = new m4_2();
        builder.f = 0L;
        builder.j(z6.InstallationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // Status 0 when the field is absent; an ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        builder.j(z6.InstallationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.g();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        Class cls = (Class) this.primary;
        try {
            return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Lock is released before its channel is closed; errors are only logged.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * A missing player or one whose installed version differs from the configured one leads to the
     * install dialog instead of playback.
     */
    public final void playVideo() {
        if (!Core.INSTANCE.hasPlayer()) {
            showPlayerMissingDialog();
            return;
        }
        if (new PlayerVersionChecker((AppHolder) this.primary).getInstalledVersion() != ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getVer()) {
            showPlayerMissingDialog();
        } else if (!Core.INSTANCE.hasInit()) {
            String string = ((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.play_error);
            Intrinsics.d(string, "init.activity.getString(R.string.play_error)");
            HostActivity context = (HostActivity) ((AppHolder) this.primary).activity;
            Intrinsics.e(context, "context");
            Toast.makeText(context, string, 1).show();
        } else {
            // The movie is rewritten with stream URL, time and encryption flag before it is
            // serialised into the intent.
            UrlStream streamUrls = Core.INSTANCE.streamUrls(((Movies) this.secondary).getUrl());
            ((Movies) this.secondary).setUrl(streamUrls.getUrl());
            ((Movies) this.secondary).setTime(streamUrls.getTimes());
            ((Movies) this.secondary).setEncrypted(streamUrls.getEncrypted());
            String json = ((j_2) ((AppHolder) this.primary).jsonConverter).j((Movies) this.secondary);
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("movies", json);
                intent.setPackage(((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getPkg());
                intent.setType("text/plain");
                HostActivity hostActivity = (HostActivity) ((AppHolder) this.primary).activity;
                HostActivity hostActivity2 = (HostActivity) ((AppHolder) this.primary).activity;
                Intrinsics.e(hostActivity2, "activity");
                // Any launch failure, such as the player not handling SEND, is treated as the
                // player being absent.
                hostActivity.startActivity(intent, TransitionOptions.customAnimation(hostActivity2, R.anim.transit_from_right, R.anim.transit_to_left).toBundle());
            } catch (Exception e) {
                showPlayerMissingDialog();
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        return ((Callable) this.primary).call();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.kind) {
            case 17:
                n6.AppSettings settings = (n6.AppSettings) obj;
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    // Prepares the controller before sending so sending finds it ready;
                    // reportsHandled is completed only afterwards.
                    ReportController.prepare((ReportController) ((TaskHelper) ((h6.ReportCallable) this.secondary).owner).secondary);
                    ((ReportController) ((TaskHelper) ((h6.ReportCallable) this.secondary).owner).secondary).reportSender.send(null, (Executor) this.primary);
                    ((ReportController) ((TaskHelper) ((h6.ReportCallable) this.secondary).owner).secondary).reportsHandled.trySetResult(null);
                }
                // Always completes, even without settings, so the chain does not stall.
                return Tasks.forResult(null);
            default:
                // Other kinds run the report work on the controller's worker, passing on the
                // Boolean result.
                return ((ReportController) this.secondary).worker.submit(new h6.ReportCallable(0, this, (Boolean) obj));
        }
    }

    /**
     * Second argument is ignored; both slots stay null.
     */
    public TaskHelper(int i, int i2) {
        this.kind = i;
    }

    public TaskHelper(int i, Object first, Object second) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
    }

    public TaskHelper(Context context, int i) {
        this.kind = i;
        this.secondary = null;
        this.primary = context;
    }

    public TaskHelper(View view, HostActivity activity) {
        this.kind = 1;
        Intrinsics.e(activity, "appCompatActivity");
        this.primary = activity;
        this.secondary = view;
    }

    /**
     * Argument order is second, then first, the reverse of the three-argument constructor above.
     */
    public TaskHelper(Object second, Object first, int i) {
        this.kind = i;
        this.secondary = second;
        this.primary = first;
    }

    public TaskHelper(l8.Engine engine) {
        this.kind = 26;
        Intrinsics.e(engine, "engine");
        this.primary = engine;
        this.secondary = new ArrayList<>();
    }

    public TaskHelper(AppHolder holder, Movies movies) {
        this.kind = 2;
        this.primary = holder;
        this.secondary = movies;
    }

    /**
     * Primary stays null until getPersistedFile fills it.
     */
    public TaskHelper(app.compat.helpers.AppHandle app) {
        this.kind = 24;
        this.secondary = app;
    }

    @Override // g0.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A copy of the stored padding is passed so the listener cannot change the original.
        return ((InsetsPaddingListener) this.primary).onApplyInsets(view, insets, new l0_2((l0_2) this.secondary));
    }
}
