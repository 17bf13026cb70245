/*
 * Bundles several helpers in one class whose untyped fields, primary and secondary, hold different
 * objects depending on the constructor used. It guards work across processes with a file lock,
 * hides system bars and sets the cutout mode on a host activity, builds objects without
 * constructors for Gson, runs a Callable after a Play services Task, and hands a movie to an
 * external player by JSON intent, falling back to an install prompt. Each method casts the fields
 * to its own types, so it must run on an instance built with matching objects or a
 * ClassCastException follows.
 */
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


import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.UrlStream;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.Gson;

import base.HostActivity;

import d7.AppHolder;

import alerts.AlertBuilder;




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



import app.util2.PlayerVersionChecker;

import b1.Intrinsics;

import v6.TransitionOptions;


import app.movies.download.PlayStoreClickListener;

public final class TaskHelper implements Continuation, ObjectConstructor {
    // selects which of the combined behaviours this instance performs
    public final int kind;
    /**
     * Main object: a FileChannel for the process lock, a HostActivity, an AppHolder, a Class for
     * construct or a Callable for then, depending on the constructor.
     */
    public Object primary;
    /**
     * Companion object: the FileLock, the View for legacy UI flags or the Movies item to play;
     * null where the constructor leaves it unset.
     */
    public Object secondary;

    /**
     * Kind 20 gets two AtomicInteger counters, kinds 8, 9 and 10 get the containers in the switch,
     * and any other kind leaves both fields null.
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
        // Reached only for kind 20, because every switch branch returns first.
        this.primary = new AtomicInteger();
        this.secondary = new AtomicInteger();
    }

    /**
     * Blocks until this process holds an exclusive lock on a file in the app's private files
     * directory, so one process at a time runs the guarded work. Returns a kind-23 helper with the
     * channel in primary and the lock in secondary for releaseLock, or null when opening or
     * locking fails, so callers must handle null.
     */
    public static TaskHelper acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // lock() waits while another process holds the file; an OverlappingFileLockException
            // comes when this JVM already holds an overlapping lock.
            lock = channel.lock();
            return new TaskHelper(23, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was acquired before the failure is undone, and errors from this cleanup are
            // ignored.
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
     * Expects helper.primary to be a HostActivity. On API 28 and above it edits the window's
     * layout parameters and writes them back with setAttributes, since the window applies changes
     * only once they are set; older versions are left unchanged.
     */
    public static void applyCutoutMode(TaskHelper helper) {
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = ((HostActivity) helper.primary).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                DisplayCutoutHelper.updateCutoutMode(attributes);
                ((HostActivity) helper.primary).getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * Expects an AppHolder in primary. Builds a dialog asking the user to install the configured
     * player, with a close button and a button whose listener gets the player package and this
     * helper.
     */
    public final void showPlayerMissingDialog() {
        String pkg = ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getPkg();
        AlertBuilder builder = new AlertBuilder((HostActivity) ((AppHolder) this.primary).activity);
        builder.setMessage(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.install_external_player, ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getName()));
        builder.setNeutralButton(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.close), new CloseListener(7));
        builder.setPositiveButton(((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.open_ps), new PlayStoreClickListener(1, pkg, this));
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        try {
            // Nothing is shown on a finishing activity, and any exception while showing is dropped
            // so the caller continues; button casing changes only after show().
            if (!((HostActivity) ((AppHolder) this.primary).activity).isFinishing()) {
                dialog.show();
                TextView neutralButton = dialog.getButton(-3);
                if (neutralButton != null) {
                    neutralButton.setAllCaps(false);
                }
                TextView positiveButton = dialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setAllCaps(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Expects the HostActivity in primary and its View in secondary, as the View constructor sets.
     * API 30 and above use the window's insets controller; older versions set system UI visibility
     * flags on the view.
     */
    public final void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = ((HostActivity) this.primary).getWindow();
            if (window != null) {
                WindowInsetsHelper.prepareWindow(window);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    WindowInsetsHelper.prepareController(insetsController);
                    // Navigation, system and status bar types are hidden in turn; nothing happens
                    // if the window or controller is null.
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
            view.setSystemUiVisibility(5894);
        }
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
     * Pairs with acquireProcessLock: the lock in secondary is released before the channel in
     * primary closes, and an IOException is logged, not rethrown.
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
     * Expects an AppHolder in primary and the Movies item in secondary. The install dialog appears
     * when Core has no player or the installed version code differs from the configured one, say
     * 12 against 13; if Core is not initialised a long toast shows the play error.
     */
    public final void playVideo() {
        if (!Core.INSTANCE.hasPlayer()) {
            showPlayerMissingDialog();
            return;
        }
        if (new PlayerVersionChecker((AppHolder) this.primary).getAppVersionCode() != ((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getVer()) {
            showPlayerMissingDialog();
        } else if (!Core.INSTANCE.hasInit()) {
            String string = ((HostActivity) ((AppHolder) this.primary).activity).getString(R.string.play_error);
            Intrinsics.d(string, "init.activity.getString(R.string.play_error)");
            HostActivity context = (HostActivity) ((AppHolder) this.primary).activity;
            Intrinsics.e(context, "context");
            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        } else {
            // The resolved URL, times and encrypted flag are written into the item before
            // serialising, so the JSON carries them; the Movies object changes in place.
            UrlStream streamUrls = Core.INSTANCE.streamUrls(((Movies) this.secondary).getUrl());
            ((Movies) this.secondary).setUrl(streamUrls.getUrl());
            ((Movies) this.secondary).setTime(streamUrls.getTimes());
            ((Movies) this.secondary).setEncrypted(streamUrls.getEncrypted());
            String json = ((Gson) ((AppHolder) this.primary).jsonConverter).toJson((Movies) this.secondary);
            try {
                // A text/plain SEND intent restricted to the player package carries the JSON as
                // the movies extra; if starting it fails, such as when no activity there accepts
                // it, the install dialog is shown.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("movies", json);
                intent.setPackage(((App) ((AppHolder) this.primary).app).getConfiguration().config().getPlayer().getPkg());
                intent.setType("text/plain");
                HostActivity hostActivity = (HostActivity) ((AppHolder) this.primary).activity;
                HostActivity hostActivity2 = (HostActivity) ((AppHolder) this.primary).activity;
                Intrinsics.e(hostActivity2, "activity");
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

    /**
     * The second argument is not used, so both fields stay null.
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
     * Arguments run secondary then primary, the reverse of the constructor that takes the kind
     * first.
     */
    public TaskHelper(Object second, Object first, int i) {
        this.kind = i;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Kind 2 layout used by playVideo and showPlayerMissingDialog.
     */
    public TaskHelper(AppHolder holder, Movies movies) {
        this.kind = 2;
        this.primary = holder;
        this.secondary = movies;
    }

}
