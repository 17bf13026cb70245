/*
 * The init callback passed to Vungle.init. It marks its adapter initialized on success and also on
 * error, so SdkInitTask stops waiting either way. On error the stack trace is printed. Auto-cache
 * notices are ignored.
 */
package app.ads;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public final class VungleInitCallback implements InitCallback {
    public final VungleAdapter adapter;

    @Override
    public final void onAutoCacheAdAvailable(String str) {
    }

    public VungleInitCallback(VungleAdapter vungleAdapter) {
        this.adapter = vungleAdapter;
    }

    @Override
    public final void onError(VungleException exc) {
        this.adapter.initialized = true;
        if (exc != null) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void onSuccess() {
        this.adapter.initialized = true;
    }
}
