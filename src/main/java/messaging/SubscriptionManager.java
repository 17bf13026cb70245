/*
 * Coordinates two pieces of state: the store's queue of serialized operations, guarded by the
 * store's lock, and the map from each serialized operation to the tasks waiting on it, guarded by
 * this manager's lock. process() reads the head of the queue, subscribes through Firebase
 * Messaging, then removes the entry and completes every task waiting on that same string. enqueue
 * only registers a task and does not add an entry to the queue.
 */
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries out queued topic subscriptions in order, and completes the task of each operation once
 * it is done.
 */
public final class SubscriptionManager {
    public final OperationStore store;
    public final FirebaseMessaging messaging;
    /**
     * Callers waiting on the same operation share one entry, so all of them are completed or
     * failed together.
     */
    public final Map<String, ArrayDeque<TaskCompletionSource>> pending = new HashMap<>();

    public SubscriptionManager(OperationStore operationStore, FirebaseMessaging firebaseMessaging) {
        this.store = operationStore;
        this.messaging = firebaseMessaging;
    }

    /** The task is completed when the operation has been carried out. */
    public final synchronized void enqueue(PendingOperation operation, TaskCompletionSource taskCompletionSource) {
        ArrayDeque<TaskCompletionSource> tasks = this.pending.get(operation.serialized);
        if (tasks == null) {
            tasks = new ArrayDeque<>();
            this.pending.put(operation.serialized, tasks);
        }
        tasks.add(taskCompletionSource);
    }

    /**
     * Carries out every queued operation. Returns false when an entry could not be carried out;
     * it then stays first in the queue.
     */
    public final boolean process() {
        while (true) {
            String serialized;
            synchronized (this.store) {
                // The head is only peeked here; it leaves the queue after it has been carried out,
                // so an entry that failed is the first one tried on the next call.
                serialized = this.store.queue.peek();
            }
            if (serialized == null) {
                return true;
            }
            PendingOperation operation = PendingOperation.from(serialized);
            try {
                // Only "S" is carried out. An entry that does not parse makes no call and is then
                // removed, and its tasks are completed the same way as a finished one.
                if (operation != null && "S".equals(operation.operation)) {
                    this.messaging.subscribeToTopic(operation.topic);
                } else if (operation != null) {
                    throw new IllegalArgumentException("Unknown topic operation: " + serialized);
                }
            } catch (IllegalArgumentException e) {
                failAll(serialized, e);
                synchronized (this.store) {
                    this.store.queue.poll();
                }
                continue;
            } catch (RuntimeException e) {
                // Any other runtime failure leaves the entry at the head and its tasks untouched.
                return false;
            }
            synchronized (this.store) {
                this.store.queue.poll();
            }
            completeAll(serialized);
        }
    }

    /**
     * The map entry is removed before the tasks are completed, so a later enqueue of the same
     * operation starts a new list.
     */
    private synchronized void completeAll(String serialized) {
        ArrayDeque<TaskCompletionSource> tasks = this.pending.remove(serialized);
        if (tasks != null) {
            for (TaskCompletionSource task : tasks) {
                task.trySetResult(null);
            }
        }
    }

    private synchronized void failAll(String serialized, Exception e) {
        ArrayDeque<TaskCompletionSource> tasks = this.pending.remove(serialized);
        if (tasks != null) {
            for (TaskCompletionSource task : tasks) {
                task.trySetException(e);
            }
        }
    }
}
