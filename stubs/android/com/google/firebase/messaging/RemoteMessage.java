// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: one push
// message, with the sender ("/topics/NAME" for a topic message) and its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    /** A message as the push service hands it over: from whom, and its data keys and values. */
    public RemoteMessage(String from, Map<String, String> data) {
        // Firebase's RemoteMessage has no constructor taking a sender and a map; apps there build
        // one with RemoteMessage.Builder.
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /**
     * A message from the extras of the push service's intent: "from" is the sender; the other
     * string extras are the data, less the keys the service keeps for itself.
     */
    public RemoteMessage(Bundle extras) {
        this(extras.getString("from"), dataOf(extras));
    }

    private static Map<String, String> dataOf(Bundle extras) {
        Map<String, String> map = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                    && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                map.put(key, (String) value);
            }
        }
        return map;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
