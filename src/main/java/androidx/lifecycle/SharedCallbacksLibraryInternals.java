/*
 * Holds standalone helpers that share no state and do not call one another. Style reading obtains
 * one TypedArray, copies every value it needs out of it, then recycles it. Encoder set-up is a
 * fixed series of registrations on the given builder. The remaining methods either compute from
 * their arguments, such as text direction from the first strong character, or return new, fixed or
 * unchanged objects.
 */
package androidx.lifecycle;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import androidx.appcompat.widget.m4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import java.security.MessageDigest;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library pieces that were merged into SharedCallbacks (a calendar item style, DataTransport encoder set-up,
 * a Lottie-like scale, Glide bitmap pool and transcoder, emoji text direction, WebView boundary,
 * Firebase registrar) under obfuscated interfaces that do not exist here. Nothing in the app calls
 * them, so this file is kept out of the build; the members stand here verbatim.
 */
class SharedCallbacksLibraryInternals {

    /**
     * styleResId must be nonzero; the check fails before any attribute is read. Missing attributes
     * fall back to 0 or to whatever MaterialResources.getColorStateList returns.
     */
    public static SharedCallbacks n(Context context, int styleResId) {
        androidx.core.util.Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        // Every value below is read from this one array, indexed by position in the attribute list
        // passed here, and a missing attribute yields the default given to each getter.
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
        // Positions 4, 9 and 7 are read as colour state lists, and position 8 as a pixel size that
        // is 0 when absent.
        ColorStateList backgroundColors = com.google.android.material.resources.MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList textColors = com.google.android.material.resources.MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList strokeColors = com.google.android.material.resources.MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);

        // Positions 5 and 6 are read as resource ids, 0 when absent, and handed to q5.j_2.a.
        v2.t shapeBuilder = q5.j_2.a(context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                new q5.a_2(0));
        q5.j_2 shape = new q5.j_2(shapeBuilder);
        // Recycle only after the last read; a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();

        return new SharedCallbacks(backgroundColors, textColors, strokeColors, dimensionPixelSize, shape, rect);
    }

    /**
     * For example, a rect of (0, 4, 0, -2) passes the first three checks and throws
     * IllegalArgumentException on bottom.
     */
    public SharedCallbacks(ColorStateList backgroundColors, ColorStateList textColors,
                ColorStateList strokeColors, int strokeWidth, q5.j_2 shape, Rect rect) {
        // rect must be non-null. Each of its four edges is passed through Preconditions.checkArgumentNonnegative.
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.left);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.top);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.right);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.bottom);
    }

    /**
     * Each encoder is registered for exactly two types. A new type needs its own line here.
     */
    public void m(r6.a_2 config) {
        // The cast requires config to be an s6.d_2; any other r6.a_2 throws ClassCastException
        // before anything is registered.
        s6.d_2 builder = (s6.d_2) config;
        // Registrations come in pairs that share one encoder instance, so swapping a pair's
        // encoder means changing both of its lines.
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
        Intrinsics.checkNotNullParameter(engine, "engine");
        o8.b_2 options = engine.i;
        float value;
        // primary reads option j, otherwise option k; with primary false and k at 20 the result is
        // 2.0.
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
    public com.bumptech.glide.request.RequestOptions build() {
        // Each call returns a new RequestOptions, so a caller may change it without affecting
        // another caller.
        return new com.bumptech.glide.request.RequestOptions();
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap; nothing is pooled or reused.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void e(byte[] bytes, Object value, MessageDigest messageDigest) { }

    /**
     * Scans at most count characters from index 0 and stops at the first one with a strong
     * direction, returning 1 for left-to-right, 0 for right-to-left and 2 when none is found;
     * count must not exceed the text's length, or charAt throws.
     */
    @Override
    public int f(CharSequence text, int count) {
        int length = count + 0;
        int state = 2;
        for (int index = 0; index < length && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            e0.l_2 heuristic = e0.m_2.a;
            // In Character's directionality constants, 0 is strong left-to-right, 1 and 2 are
            // strong right-to-left, 14 and 15 are left-to-right embedding and override, and 16 and
            // 17 are right-to-left embedding and override; every other class leaves state at 2, so
            // the scan goes on.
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
        // For example, "12 abc" gives 1 at the 'a' after skipping the digits and the space, and a
        // count of 0 gives 2.
        return state;
    }

    @Override
    public Bitmap g(int width, int height, Bitmap.Config config) {
        // As in d, a new bitmap is made on every call; Bitmap.createBitmap throws
        // IllegalArgumentException when width or height is not positive.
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
        // Delegates straight to the registrar's component lambda with the given container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public String[] i() {
        // A zero-length array has nothing to modify, so every caller gets the same instance.
        return n;
    }

    /**
     * One shared empty array for every call of i.
     */
    public static final String[] n = new String[0];

    @Override
    public x1.e0_2 q(x1.e0_2 resource, v1.k_2 options) {
        // Returns the resource unchanged; options are not read.
        return resource;
    }
    public static final q5.e_2 o = new q5.e_2(29);
}
