/*
 * Builds a saved-state Bundle from two sources. A previously held Bundle in c is copied in first.
 * Then each non-empty Bundle taken from the entries of the lazily created q0_2's map is added
 * under its key, and b is cleared before returning.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class p0_2 implements d1.c {
    public boolean b;
    public final c9.g_2 d;
    public final d1.d_2 a;
    public Bundle c;

    public p0_2(d1.d_2 savedStateHost, z0_2 viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateHost, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateHost;
        // Kotlin lazy defers creating the q0_2 until the first getValue() call in a(), so the
        // constructor does not yet use the store owner.
        this.d = kotlin.LazyKt.lazy(new l8.h_2(viewModelStoreOwner, 2));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle restored = this.c;
        if (restored != null) {
            bundle.putAll(restored);
        }
        // These puts run after copying c, so a key present in both ends up with the fresh value.
        for (Map.Entry entry : ((q0_2) this.d.getValue()).d.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((m0_2) entry.getValue()).e.a();
            // Empty results are skipped, so any value copied from c under that key stays in place.
            if (!Intrinsics.areEqual(savedState, Bundle.EMPTY)) {
                bundle.putBundle(key, savedState);
            }
        }
        this.b = false;
        return bundle;
    }
}
