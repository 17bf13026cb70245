/*
 * FutureTask with a null result that orders itself by its runnable's priority, so a
 * PriorityBlockingQueue can sort queued work.
 */
package m1;

import app.progress.PrioritizedRunnable;

import java.util.concurrent.FutureTask;

import n.PriorityRank;

public final class PrioritizedFutureTask extends FutureTask<Object> implements Comparable<PrioritizedFutureTask> {

    public final PrioritizedRunnable runnable;

    public PrioritizedFutureTask(PrioritizedRunnable runnable) {
        super(runnable, null);
        this.runnable = runnable;
    }

    @Override
    public final int compareTo(PrioritizedFutureTask other) {
        int mine = this.runnable.priority;
        int their = other.runnable.priority;
        // If the priorities differ, the higher PriorityRank.rank comes first, because the result
        // is negative when this rank is larger. If they are equal, the lower order value comes
        // first.
        return mine == their ? this.runnable.order - other.runnable.order : PriorityRank.rank(their) - PriorityRank.rank(mine);
    }

}
