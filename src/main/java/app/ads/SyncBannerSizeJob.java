/*
 * Runs as the coroutine that BannerLayoutListener launches on the main dispatcher. invoke follows
 * the usual suspend-lambda split: create makes a fresh instance bound to the given continuation,
 * and invokeSuspend does the work in a single step with no suspension point. A layout with no
 * params yet is left unchanged.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import continuation.ContinuationImpl;
import function.CoroutineInvoker;
import kotlin.coroutines.Continuation;
import lang.NavState;
import util.CoroutineResultUtils;
import kotlinx.coroutines.CoroutineScope;

/** Updates the layout's LayoutParams to match the already-laid-out view's actual dimensions. */
public final class SyncBannerSizeJob extends ContinuationImpl implements CoroutineInvoker {
    public final RelativeLayout layout;
    public final View view;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope; the body does not use the scope.
        return ((SyncBannerSizeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(NavState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown before any view is touched.
        CoroutineResultUtils.throwOnFailure(obj);
        ViewGroup.LayoutParams layoutParams = this.layout.getLayoutParams();
        if (layoutParams != null) {
            // For example, a view laid out at 1080 by 150 px makes the layout 1080 by 150 px.
            layoutParams.width = this.view.getWidth();
            layoutParams.height = this.view.getHeight();
            // Setting the params again is what requests a new layout; changing the fields alone
            // does not.
            this.layout.setLayoutParams(layoutParams);
        }
        return NavState.INSTANCE;
    }
    public SyncBannerSizeJob(RelativeLayout relativeLayout, View view,
                      Continuation continuation) {
        super(continuation);
        this.layout = relativeLayout;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncBannerSizeJob(this.layout, this.view, continuation);
    }
}
