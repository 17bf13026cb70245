/*
 * Is a coroutine body written directly against Kotlin's SuspendLambda. create copies the captured
 * container and banner into a fresh instance for each start, and invoke runs that instance at
 * once. invokeSuspend copies the banner's measured size into the container's layout params. It has
 * no suspension point, so it finishes in one pass.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.services.banners.BannerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that gives the container the size of the Unity banner laid out in it. */
public final class UnityBannerSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RelativeLayout layout;
    public final BannerView bannerView;

    public UnityBannerSizeJob(RelativeLayout relativeLayout, BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        this.layout = relativeLayout;
        this.bannerView = bannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnityBannerSizeJob(this.layout, this.bannerView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnityBannerSizeJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failed result passed in. In a normal start the value is Unit and the
        // code goes on.
        ResultKt.throwOnFailure(obj);
        ViewGroup.LayoutParams layoutParams = this.layout.getLayoutParams();
        // Without layout params there is nothing to resize.
        if (layoutParams != null) {
            // The size is read at the moment the code runs. For example, a banner laid out at 960
            // by 150 pixels gives the container 960 by 150, while a banner not yet laid out
            // reports 0 and would leave the container with no size.
            layoutParams.width = this.bannerView.getWidth();
            layoutParams.height = this.bannerView.getHeight();
            // Setting the params again requests a new layout.
            this.layout.setLayoutParams(layoutParams);
        }
        return Unit.INSTANCE;
    }
}
