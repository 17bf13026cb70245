/*
 * Waits for Unity Ads to report that it is initialized, as a Kotlin coroutine body, and then runs
 * the DelegatingTask it was built with. Each pass polls once, and if set-up is not done it
 * suspends for 100 ms. The checks counter lives on this object, so it survives each suspension and
 * caps the wait even when set-up never finishes.
 */
package app.ads;

import com.unity3d.ads.UnityAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body that waits until Unity Ads reports set-up, then runs the next step. A set-up that
 * never ends is waited on for at most ten seconds, so the chain always goes on.
 */
public final class UnityInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Checks made before the next step runs anyway: 100 checks, 100 ms apart. */
    public static final int MAX_CHECKS = 100;

    public final DelegatingTask task;
    public int label;
    public int checks;

    public UnityInitJob(DelegatingTask delegatingTask, Continuation continuation) {
        super(2, continuation);
        this.task = delegatingTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnityInitJob(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance, so every launch starts with checks at 0.
        return ((UnityInitJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume, such as a cancelled delay, is rethrown here, so task.run is skipped.
        ResultKt.throwOnFailure(obj);
        while (!UnityAds.isInitialized() && this.checks < MAX_CHECKS) {
            this.checks++;
            this.label = 1;
            // delay returns the suspended marker when it suspends. Returning that marker hands
            // control back, and invokeSuspend runs again from the top after 100 ms.
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        this.task.run();
        return Unit.INSTANCE;
    }
}
