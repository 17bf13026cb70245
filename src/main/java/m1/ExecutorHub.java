/*
 * Builds the shared executors: two fixed-size priority pools that share one
 * BackgroundThreadFactory, and a main-thread executor.
 */
package m1;

public final class ExecutorHub {

    /**
     * Two threads per core plus one; for example, 4 cores give 9 threads.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public final PriorityThreadPool priorityPool;
    public final PriorityThreadPool backgroundPool;
    public final DispatchingExecutor mainExecutor;

    public ExecutorHub() {
        BackgroundThreadFactory utility = new BackgroundThreadFactory();
        this.priorityPool = new PriorityThreadPool(utility, poolSize);
        this.backgroundPool = new PriorityThreadPool(utility, 2);
        this.mainExecutor = new DispatchingExecutor();
    }

}
