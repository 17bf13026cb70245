/*
 * A one-shot layout listener. On the first layout change of the view it is attached to, it removes
 * itself and launches SyncBannerSizeJob on the main dispatcher. That job copies the view's
 * laid-out width and height into the given layout's params.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.jvm.internal.Intrinsics;
import tasks.CoroutineLauncher;
import scope.DispatcherHolder;

public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final RelativeLayout layout;

    public BannerLayoutListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first means one launch per attach. The new layout that the params change
        // requests then cannot start another job.
        view.removeOnLayoutChangeListener(this);
        DefaultScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // View params must be changed on the UI thread, so the job runs on the main dispatcher.
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(MainDispatcherLoader.dispatcher),
                new SyncBannerSizeJob(layout, view, null)
        );
    }
}
