// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not served by Maven
// Central): the sender, the data map and the notification title/body of one push message. The host
// that delivers a message builds it.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {

    public static final class Notification {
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

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /** A message with no title and no body carries no notification part (getNotification is null). */
    public RemoteMessage(String from, Map<String, String> data, String title, String body) {
        this.from = from;
        this.data = data;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        // Returns the map exactly as it was passed, null included, whereas Firebase's getData
        // always gives a map, empty for a message with no data.
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
