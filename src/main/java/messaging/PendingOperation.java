/*
 * Pairs an operation code and a topic with their "code!topic" string, which is also the key
 * SubscriptionManager uses to find the tasks waiting on them.
 */
package messaging;

/**
 * One queued topic operation: an operation code ("S" subscribe, "U" unsubscribe) and a topic,
 * kept in the operation store in its serialized form "code!topic".
 */
public final class PendingOperation {
    public final String operation;
    public final String topic;
    public final String serialized;

    public PendingOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }

    /** The operation a serialized entry stands for, or null when the entry is not one. */
    public static PendingOperation from(String serialized) {
        // Only the first '!' splits, so a topic may contain '!': "S!a!b" gives code "S" and topic
        // "a!b".
        int separator = serialized.indexOf('!');
        // An empty code ("!t"), an empty topic ("S!") or no '!' at all gives null.
        if (separator <= 0 || separator == serialized.length() - 1) {
            return null;
        }
        return new PendingOperation(serialized.substring(0, separator), serialized.substring(separator + 1));
    }
}
