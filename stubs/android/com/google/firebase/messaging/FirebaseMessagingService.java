// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService.
// The push service starts it with an intent: a message (action MESSAGING_EVENT, the message in the
// extras) reaches onMessageReceived when it is a direct message or a message of a subscribed
// topic; a new token (action NEW_TOKEN, extra "token") reaches onNewToken. Here both run on the
// thread that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private static final String TOPIC_PREFIX = "/topics/";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(extras.getString("token"));
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                RemoteMessage message = new RemoteMessage(extras);
                // Firebase filters topic messages on its servers; here the check runs on the
                // device against FirebaseMessaging's local set of topics.
                String from = message.getFrom();
                // Topic messages go only to installs that subscribed to the topic.
                if (from == null || !from.startsWith(TOPIC_PREFIX)
                        || FirebaseMessaging.getInstance().isSubscribed(from.substring(TOPIC_PREFIX.length()))) {
                    onMessageReceived(message);
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
