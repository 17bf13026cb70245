/*
 * Fixed-size pool whose waiting tasks sit in a PriorityBlockingQueue, so they leave in
 * PrioritizedFutureTask order rather than arrival order.
 */
package m1;

import app.progress.PrioritizedRunnable;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {

    @Override
    public final Future submit(Runnable runnable) {
        // Only PrioritizedRunnable is accepted; any other runnable throws ClassCastException at
        // this cast. Wrapping makes the queued element comparable.
        PrioritizedFutureTask task = new PrioritizedFutureTask((PrioritizedRunnable) runnable);
        execute(task);
        return task;
    }

    public PriorityThreadPool(BackgroundThreadFactory threadFactory, int poolSize) {
        // Core and maximum sizes are equal and keep-alive is zero, so the pool stays at poolSize
        // threads.
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), threadFactory);
    }

}
