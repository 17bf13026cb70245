/*
 * Holds the serialized entries in a deque; SubscriptionManager peeks and polls it while holding
 * this store's lock.
 */
package messaging;

import java.util.ArrayDeque;

/**
 * The topic operations waiting to be carried out, oldest first, as serialized entries. Writers
 * lock the store itself.
 */
public final class OperationStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
