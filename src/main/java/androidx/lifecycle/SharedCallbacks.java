/*
 * Combines an empty ad action and an empty AppLovin ad listener with static helpers that start
 * title screens and instance helpers that log under the FirebaseCrashlytics tag. The title helpers
 * build an explicit Intent for the target screen class, fill its extras and start it from the
 * given activity. The logging helpers ask l whether a priority may be written before calling
 * android.util.Log, and u builds a space-joined message only at priority 3 or more. The static
 * instances at the end are interchangeable because there is no instance state.
 */
package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


/**
 * One class backs many unrelated callback interfaces. Its instance methods read no instance
 * fields, so the shared static instances below can be passed anywhere.
 */
public class SharedCallbacks
    implements app.ads.Action, MaxAdListener {

    /**
     * The source image an ImageUrlBuilder works on: its height, width and address, set by the
     * caller before the builder is used.
     */
    public static int sourceImageHeight;
    /**
     * Being static, one set of values is shared by the whole process, so setting it for one image
     * replaces it for every other reader.
     */
    public static int sourceImageWidth;
    public static String sourceImageUrl;

    public SharedCallbacks() {
    }

    /**
     * The argument is ignored, as is the String in the next constructor; every instance behaves
     * the same however it is made.
     */
    public SharedCallbacks(int value) {
    }

    public SharedCallbacks(String value) {
    }

    /**
     * The action handed to the ad manager by the bottom-menu switches (kinds 1 to 9, not kept):
     * the switch itself happens at once, so after the ad there is nothing left to do.
     */
    @Override
    public void run() {
    }

    /**
     * Opens ImdbViewMovies from hostActivity, passing imdbId under the extra "imdbId".
     */
    public static void openImdbTitle(AppCompatActivity hostActivity, String imdbId) {
        // Only the activity is checked; imdbId goes into the extra unchecked, so a null id reaches
        // ImdbViewMovies as a null extra.
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intent intent = new Intent(hostActivity, ImdbViewMovies.class);
        intent.putExtra("imdbId", imdbId);
        hostActivity.startActivity(intent);
    }

    /**
     * Opens the title a push message names (uid galvovio, movieboxpro or movieshd) from
     * hostActivity. id, dataId and uid must all be non-null, even where a branch ignores one. An
     * unrecognised uid starts nothing and does not throw.
     */
    public static void openNotificationTitle(AppCompatActivity hostActivity, NotifData notifData) {
        // Left null when no name matches, which is what the final check tests.
        Intent intent;
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        String id = notifData.getId();
        Intrinsics.checkNotNull(id);
        String dataId = notifData.getDataId();
        Intrinsics.checkNotNull(dataId);
        String uid = notifData.getUid();
        Intrinsics.checkNotNull(uid);

        // Switching on hashCode and then testing equals matches the three names exactly and
        // case-sensitively; "MoviesHD", for example, does not equal "movieshd" and starts nothing.
        switch (uid.hashCode()) {
            // The hash only narrows the case; equals confirms the match, so a colliding uid falls
            // through to null.
            case -1781270735: // "galvovio"
                if (uid.equals("galvovio")) {
                    intent = new Intent(hostActivity, GalvoVioViewMovies.class);
                    intent.putExtra("id", id);
                    // Integer.parseInt throws NumberFormatException on a non-numeric dataId, and
                    // no activity is started.
                    intent.putExtra("tagId", Integer.parseInt(dataId));
                    break;
                } else {
                    intent = null;
                }
                break;

            case -796690382: // "movieboxpro"
                if (uid.equals("movieboxpro")) {
                    intent = new Intent(hostActivity, MovieBoxProViewMovies.class);
                    // Here both id and dataId must parse as ints.
                    intent.putExtra("id", Integer.parseInt(id));
                    intent.putExtra("boxType", Integer.parseInt(dataId));
                    break;
                } else {
                    intent = null;
                }
                break;

            // Only id is used in this branch; dataId was still required to be non-null above but
            // goes unread.
            case -100208769: // "movieshd"
                if (uid.equals("movieshd")) {
                    intent = new Intent(hostActivity, MovieHDViewMovie.class);
                    intent.putExtra("id", Integer.parseInt(id));
                    break;
                } else {
                    intent = null;
                }
                break;

            default:
                intent = null;
                break;
        }

        // A null intent means an unknown uid, so the method returns quietly rather than starting
        // anything.
        if (intent != null) {
            hostActivity.startActivity(intent);
        }
    }

    // Joins the arguments with spaces when the priority is at least 3, otherwise returns "".
    public static String u(int priority, Object... args) {
        // Below priority 3, args are never read and "" comes back. At priority 3 or more, u(3,
        // "a", 1) gives "a 1".
        String str = "";
        try {
            if ((priority >= 3) == true) {
                Intrinsics.checkNotNullParameter(args, "<this>");
                StringBuilder builder = new StringBuilder();
                builder.append("");
                int count = 0;
                for (Object arg : args) {
                    // A separator goes before every argument except the first, so there is no
                    // leading or trailing space.
                    if (++count > 1) {
                        builder.append(" ");
                    }
                    i6.CoroutineAndTextHelpers.appendElement(builder, arg, null);
                }
                builder.append("");
                str = builder.toString();
                Intrinsics.checkNotNullExpressionValue(str, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
            }
            return str;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable escapes without a throws clause.
     * The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The message is discarded at every priority.
     */
    public void y(String str) { }

    /**
     * Debug is priority 3, below 4, so l asks Log.isLoggable and the line appears only when debug
     * logging is enabled for the tag.
     */
    public void o(String str) {
        if (l(3)) {
            android.util.Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void r(Object... args) {
        // Priority 1 is below 3, so u always yields "" here and the result is dropped.
        u(1, Arrays.copyOf(args, args.length));
    }

    public void v(String str) {
        if (l(2)) {
            android.util.Log.v("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * Warnings are priority 5, which l passes without asking Log.isLoggable; the exception is
     * handed to Log.w so its stack trace is written with the message.
     */
    public void x(String str, Exception exc) {
        if (l(5)) {
            android.util.Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    public void w(Object... args) {
        // Priority 0 likewise always yields "", which is dropped.
        u(0, Arrays.copyOf(args, args.length));
    }

    /**
     * Priorities 4 and up (INFO and above in android.util.Log) always pass. Lower ones depend on
     * Log.isLoggable for the tag, so v and o can be silent while x always logs.
     */
    public boolean l(int priority) {
        return priority >= 4 || android.util.Log.isLoggable("FirebaseCrashlytics", priority);
    }

    /**
     * The six ad events are accepted and dropped; nothing in the class waits on an ad.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { }

    @Override
    public void onAdDisplayed(MaxAd maxAd) { }

    @Override
    public void onAdHidden(MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) { }

    @Override
    public void onAdLoaded(MaxAd maxAd) { }

    /**
     * All twelve are built with the no-argument constructor and share the same empty behaviour, so
     * which one a call site picks makes no difference at run time.
     */
    public static final SharedCallbacks c_3 = new SharedCallbacks();
    public static final SharedCallbacks d = new SharedCallbacks();
    public static final SharedCallbacks e = new SharedCallbacks();
    public static final SharedCallbacks f = new SharedCallbacks();
    public static final SharedCallbacks g = new SharedCallbacks();
    public static final SharedCallbacks h = new SharedCallbacks();
    public static final SharedCallbacks i = new SharedCallbacks();
    public static final SharedCallbacks j = new SharedCallbacks();
    public static final SharedCallbacks p = new SharedCallbacks();
    public static final SharedCallbacks q = new SharedCallbacks();
    public static final SharedCallbacks r = new SharedCallbacks();
    public static final SharedCallbacks s = new SharedCallbacks();
}
