// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, not served by
// Maven Central): a real Service for the manifest to register. Nothing here talks to a push server;
// delivering a message is the host's part (a test hands a RemoteMessage to onMessageReceived, a new
// token to onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
