/*
 * Opens and drives activities under Robolectric for the tests. launch resolves the launcher
 * activity from the manifest and opens it. runUntil repeatedly idles the main looper, opens each
 * activity the app asked to start, records each newly shown dialog, and tests a condition against
 * the newest opened activity. opened and lastDialog are the state these steps share; texts and
 * find walk view trees for assertions, and tell prints screens only when print is set.
 */
package com.lanlevik.androidstreaming.movies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import internet.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The host's part under Robolectric: opens the launcher activity, runs the main looper while the
 * app's background work answers, opens each activity the app starts, and tells each screen as it
 * opens (its activity and the texts it shows). Used by the start command and the job tests.
 */
public final class Screens {

    /**
     * Activities in the order they were opened; the last one is the one runUntil tests, and the
     * list is never cleared.
     */
    public final List<Activity> opened = new ArrayList<>();
    private final boolean print;
    /**
     * Compared by identity, so each dialog is reported once, even across repeated polls.
     */
    private Dialog lastDialog;

    public Screens(boolean print) {
        this.print = print;
    }

    /** Opens the activity the launcher would: the one with MAIN and LAUNCHER in the manifest. */
    @SuppressWarnings("unchecked")
    public Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // A device fills the folder of the app's native libraries; Robolectric leaves it empty.
        if (app.getApplicationInfo().nativeLibraryDir == null) {
            app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws.
        String name = found.get(0).activityInfo.name;
        return open((Class<? extends Activity>) Class.forName(name), main);
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when tell reads them.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        opened.add(activity);
        tell("Screen " + type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Runs the app until the condition holds for the newest screen or the time is up; returns the
     * newest screen.
     */
    @SuppressWarnings("unchecked")
    public Activity runUntil(Predicate<Activity> done, long millis) throws InterruptedException, ClassNotFoundException {
        long end = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent from the shadow's queue, so each start is
            // opened only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component, such as one aimed at another app, is taken from the
            // queue here and dropped.
            if (next != null && next.getComponent() != null) {
                open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
                // Skips the pause, so a chain of starts opens without delay.
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that has been dismissed is not reported, even if it is the latest one.
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                tell("Dialog", dialog.getWindow().getDecorView());
            }
            // The condition is tested only against the newest activity; an older one that meets it
            // does not end the wait.
            Activity newest = opened.isEmpty() ? null : opened.get(opened.size() - 1);
            if (newest != null && done.test(newest)) {
                return newest;
            }
            Thread.sleep(20);
        }
        // When time runs out, the newest activity is returned even though the condition may not
        // hold, so callers must assert it themselves.
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    /** The intent the app sends next to another app (no component of its own), within the time. */
    public static Intent sent(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns the first started intent of any kind, including one with a component; null when
        // time runs out.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Installs the external player app the config names, at its version, as on a device that has it. */
    public static void installPlayer() {
        PackageInfo player = new PackageInfo();
        player.packageName = Backend.PLAYER_PACKAGE;
        player.setLongVersionCode(Backend.PLAYER_VERSION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(player);
    }

    /** The latest dialog shown, or null. */
    public Dialog dialog() {
        return lastDialog;
    }

    private void tell(String what, View root) {
        if (!print) {
            return;
        }
        StringBuilder out = new StringBuilder("== ").append(what).append('\n');
        for (String text : texts(root)) {
            out.append("   ").append(text).append('\n');
        }
        System.out.print(out);
    }

    /** The first view of this type in a view tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, and the root itself may match; the first hit ends the
        // search.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a view tree shows, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out; buttons are TextViews, so their labels are counted.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
