// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging, which
// no registry serves here in a form that runs without a Firebase project. Only the members the app
// calls: it keeps this install's token and the topics it listens to; FirebaseMessagingService
// hands on only the topic messages of those topics, as the push service would.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** From now on, messages sent to "/topics/" + topic reach this install. */
    public synchronized void subscribeToTopic(String topic) {
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        // Takes effect at once and returns nothing, whereas Firebase's subscribeToTopic returns a
        // Task that completes once the server has confirmed.
        topics.add(topic);
    }

    /** This install's registration token, made on first use. */
    public synchronized String getToken() {
        // Returned directly here, where Firebase's getToken gives a Task; this token is a random
        // local value that no push service knows.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    synchronized boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }
}
