// Stand-in for Firebase Cloud Messaging (no registry serves it here): nothing is delivered from a server.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message built from a Bundle. Keys read: "from"; "gcm.notification.title" and
 * "gcm.notification.body" (a notification exists when either is present); every other String
 * value whose key does not start with "google." or "gcm." and is not "from", "message_type" or
 * "collapse_key" is a data entry.
 */
public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                        || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                    continue;
                }
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
