/*
 * Builds threads through a delegate factory. Each runnable is wrapped first, and each thread is
 * named from a fixed prefix, the given name and a running number.
 */
package app.executor;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threading.ThreadFactoryDelegate;

public final class NamedThreadFactory implements ThreadFactory {
  public final boolean daemon;
  public final String threadName;
  public final ErrorHandler uncaughtHandler;
  public final ThreadFactory delegate;
  /**
   * Starts at 0, so with threadName "source" the threads are named glide-source-thread-0,
   * glide-source-thread-1, and so on.
   */
  public final AtomicInteger threadCounter = new AtomicInteger();

  public NamedThreadFactory(ThreadFactoryDelegate delegate, String threadName, boolean daemon) {
    this.delegate = delegate;
    this.threadName = threadName;
    // Always set to the shared default, since the constructor takes no handler.
    this.uncaughtHandler = ErrorHandler.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Runnable wrapped = new j_2(6,this,runnable);
    // The delegate receives the wrapped runnable, not the caller's.
    Thread result = delegate.newThread(wrapped);
    result.setName("glide-" + threadName + "-thread-" + threadCounter.getAndIncrement());
    return result;
  }
}
