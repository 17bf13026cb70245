/*
 * Polls every 100 ms, as a suspend lambda, until Vungle reports that it is initialized or the
 * manager's VungleAdapter says set-up has ended, and then runs the SdkInitTask. There is no poll
 * count here, unlike the Unity wait, so the wait lasts exactly as long as neither condition holds.
 */
package app.ads;

import com.vungle.warren.Vungle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body that waits until Vungle set-up has ended, successfully or not, then runs the next
 * step of the SDK set-up chain.
 */
public final class VungleInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdkInitTask task;
    public int label;

    public VungleInitJob(SdkInitTask sdkInitTask, Continuation continuation) {
        super(2, continuation);
        this.task = sdkInitTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VungleInitJob(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and starts it with Unit.
        return ((VungleInitJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in on resume, such as a cancelled delay, is thrown here, so task.run
        // does not run.
        ResultKt.throwOnFailure(obj);
        // Checked again every 100 ms. VungleInitCallback marks the adapter on success and on
        // error alike, so a failed set-up ends the wait too.
        while (!Vungle.isInitialized() && !isSetUpEnded()) {
            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        this.task.run();
        return Unit.INSTANCE;
    }

    /**
     * With no vungleAds adapter on the manager the wait ends at once, so the chain does not stall.
     * Otherwise the adapter's initialized flag decides.
     */
    private boolean isSetUpEnded() {
        VungleAdapter vungleAdapter = this.task.manager.vungleAds;
        return vungleAdapter == null || vungleAdapter.initialized;
    }
}
