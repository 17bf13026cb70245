package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.appcompat.widget.m4_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.services.imdb.activity.ImdbViewMovies;
import com.lanlevik.services.movieboxpro.activity.MovieBoxProViewMovies;
import com.lanlevik.services.moviehd.activity.MovieHDViewMovie;
import com.lanlevik.services.galvovio.activity.GalvoVioViewMovies;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.MessageDigest;
import java.util.Arrays;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * One class backs many unrelated callback interfaces. Its instance methods read no instance
 * fields, so the shared static instances below can be passed anywhere.
 */
public class n0_2
    implements com.bumptech.glide.b_2, e0.j_2, f9.g_2, h2.a_2,
               k1.o, l8.b_2, l8.c, s2.a_2, s2.k_2, MaxAdListener,
               v1.i_2, y1.d_2, u6.a_2, b6.f_2 {

    public static int k;
    public static int l;
    public static String m;

    public n0_2() {
    }

    public n0_2(int value) {
    }

    public n0_2(String value) {
    }

    /**
     * styleResId must be nonzero; the check fails before any attribute is read. Missing attributes
     * fall back to 0 or to whatever h_2.p returns.
     */
    public static n0_2 n(Context context, int styleResId) {
        com.bumptech.glide.h_2.f(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId,
                u9.v.C);

        // Attribute indices map to the rect out of sequence: 0 is left, 2 is top, 1 is right and 3
        // is bottom.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);

        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2,
                dimensionPixelOffset3,
                obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        ColorStateList backgroundColors = com.bumptech.glide.h_2.p(context, obtainStyledAttributes, 4);
        ColorStateList textColors = com.bumptech.glide.h_2.p(context, obtainStyledAttributes, 9);
        ColorStateList strokeColors = com.bumptech.glide.h_2.p(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);

        v2.t shapeBuilder = q5.j_2.a(context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                new q5.a_2(0));
        q5.j_2 shape = new q5.j_2(shapeBuilder);
        // Recycle only after the last read; a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();

        return new n0_2(backgroundColors, textColors, strokeColors, dimensionPixelSize, shape, rect);
    }

    public n0_2(ColorStateList backgroundColors, ColorStateList textColors,
                ColorStateList strokeColors, int strokeWidth, q5.j_2 shape, Rect rect) {
        // rect must be non-null. Each of its four edges is passed through h_2.g.
        com.bumptech.glide.h_2.g(rect.left);
        com.bumptech.glide.h_2.g(rect.top);
        com.bumptech.glide.h_2.g(rect.right);
        com.bumptech.glide.h_2.g(rect.bottom);
    }

    /**
     * Opens ImdbViewMovies from hostActivity, passing imdbId under the extra "imdbId".
     */
    public static void s(AppCompatActivity hostActivity, String imdbId) {
        b1.a_2.e(hostActivity, "activity");
        Intent intent = new Intent(hostActivity, ImdbViewMovies.class);
        intent.putExtra("imdbId", imdbId);
        hostActivity.startActivity(intent);
    }

    /**
     * id, dataId and uid must all be non-null, even where a branch ignores one. An unrecognised
     * uid starts nothing and does not throw.
     */
    public static void t(AppCompatActivity hostActivity, NotifData notifData) {
        Intent intent;
        b1.a_2.e(hostActivity, "activity");
        String id = notifData.getId();
        b1.a_2.b(id);
        String dataId = notifData.getDataId();
        b1.a_2.b(dataId);
        String uid = notifData.getUid();
        b1.a_2.b(uid);

        switch (uid.hashCode()) {
            // The hash only narrows the case; equals confirms the match, so a colliding uid falls
            // through to null.
            case -980413885: // "galvovio"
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
                b1.a_2.e(args, "<this>");
                StringBuilder builder = new StringBuilder();
                builder.append("");
                int count = 0;
                for (Object arg : args) {
                    // A separator goes before every argument except the first, so there is no
                    // leading or trailing space.
                    if (++count > 1) {
                        builder.append(" ");
                    }
                    i6.c.b(builder, arg, null);
                }
                builder.append("");
                str = builder.toString();
                b1.a_2.d(str, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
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

    public void y(String str) { }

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
     * Each encoder is registered for exactly two types. A new type needs its own line here.
     */
    public void m(r6.a_2 config) {
        s6.d_2 builder = (s6.d_2) config;
        builder.a(h4.o.class, h4.c.a);
        builder.a(h4.i_2.class, h4.c.a);
        builder.a(h4.s_2.class, h4.f_2.a);
        builder.a(h4.l_2.class, h4.f_2.a);
        builder.a(h4.q_2.class, h4.d_2.a);
        builder.a(h4.j_2.class, h4.d_2.a);
        builder.a(h4.a_2.class, h4.b_2.a);
        builder.a(h4.h_2.class, h4.b_2.a);
        builder.a(h4.r_2.class, h4.e_2.a);
        builder.a(h4.k_2.class, h4.e_2.a);
        builder.a(h4.v.class, h4.g_2.a);
        builder.a(h4.n_2.class, h4.g_2.a);
    }

    public float p(l8.j_2 engine, boolean primary) {
        b1.a_2.e(engine, "engine");
        o8.b_2 options = engine.i;
        float value;
        if (primary) {
            value = options.j;
        } else {
            if (primary) {
                throw new androidx.fragment.app.y_2(0);
            }
            value = options.k;
        }
        // The chosen option is scaled by a tenth, so 15 becomes 1.5.
        return value * 0.1F;
    }

    @Override
    public void c() { }

    @Override
    public void k() { }

    @Override
    public void a() { }

    @Override
    public void j(int value) { }

    @Override
    public void b(Bitmap bitmap) {
        // The bitmap is recycled, so the caller must not touch it afterwards.
        bitmap.recycle();
    }

    @Override
    public k2.g_2 build() {
        return new k2.g_2();
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap; nothing is pooled or reused.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void e(byte[] bytes, Object value, MessageDigest messageDigest) { }

    @Override
    public int f(CharSequence text, int count) {
        int length = count + 0;
        int state = 2;
        for (int index = 0; index < length && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            e0.l_2 heuristic = e0.m_2.a;
            if (directionality == 0) {
                state = 1;
            } else if (directionality != 1 && directionality != 2) {
                switch (directionality) {
                    case 14:
                    case 15:
                        state = 1;
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        break;
                    default:
                        state = 2;
                        break;
                }
            } else {
                state = 0;
            }
        }
        return state;
    }

    @Override
    public Bitmap g(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Always throws; no converter is ever returned from here.
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object h(m4_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public String[] i() {
        // A zero-length array has nothing to modify, so every caller gets the same instance.
        return n;
    }

    public static final String[] n = new String[0];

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

    @Override
    public x1.e0_2 q(x1.e0_2 resource, v1.k_2 options) {
        // Returns the resource unchanged; options are not read.
        return resource;
    }

    public static final n0_2 c_3 = new n0_2();
    public static final n0_2 d = new n0_2();
    public static final n0_2 e = new n0_2();
    public static final n0_2 f = new n0_2();
    public static final n0_2 g = new n0_2();
    public static final n0_2 h = new n0_2();
    public static final n0_2 i = new n0_2();
    public static final n0_2 j = new n0_2();
    public static final q5.e_2 o = new q5.e_2(29);
    public static final n0_2 p = new n0_2();
    public static final n0_2 q = new n0_2();
    public static final n0_2 r = new n0_2();
    public static final n0_2 s = new n0_2();
}
