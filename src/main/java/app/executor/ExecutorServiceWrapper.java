/*
 * Implements ExecutorService by passing every call unchanged to the ThreadPoolExecutor given at
 * construction. It adds no state or checks of its own, so pool sizing, rejection and shutdown all
 * follow the wrapped pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {
  /**
   * Ten seconds expressed in milliseconds, which is 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Declared as ExecutorService, although the constructor accepts only a ThreadPoolExecutor.
   */
  public final ExecutorService delegate;
  public static volatile int poolCounter;

  public ExecutorServiceWrapper(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    // Stops new submissions, while tasks already queued still run.
    delegate.shutdown();
  }

  @Override
  public List shutdownNow() {
    // Returns the tasks that were queued and never started.
    return delegate.shutdownNow();
  }

  @Override
  public Future submit(Runnable task) {
    // The returned Future yields null from get once the task completes.
    return delegate.submit(task);
  }

  @Override
  public Future submit(Runnable task, Object result) {
    // The returned Future yields the given result once the task completes.
    return delegate.submit(task, result);
  }

  @Override
  public Future submit(Callable task) {
    return delegate.submit(task);
  }

  @Override
  public List invokeAll(Collection tasks) throws InterruptedException {
    // Blocks until every task has finished, whether it succeeded or failed.
    return delegate.invokeAll(tasks);
  }

  @Override
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    // Returns the result of one task that finished without throwing. Any remaining tasks are
    // cancelled.
    return delegate.invokeAny(tasks);
  }

  @Override
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public String toString() {
    // The description comes from the wrapped pool, which for ThreadPoolExecutor includes its state
    // and its pool, active, queued and completed counts.
    return delegate.toString();
  }
}
