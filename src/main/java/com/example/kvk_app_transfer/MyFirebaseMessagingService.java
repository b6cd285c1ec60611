/*
 * Receives push messages and turns each one into a system notification that opens
 * Notification_activity when tapped. onMessageReceived takes the title from the notification part,
 * which is null for data-only messages, and the JSON text under the data key "content". It uses
 * the channel-based builder on API 26+ and the legacy builder below that. Both builders parse the
 * JSON, require the message, audio, video and image keys, and pass the raw JSON on through the
 * "data" extra. onNewToken saves each refreshed push token in shared preferences.
 */
package com.example.kvk_app_transfer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * From API 26 a notification is shown only through a channel; creating a channel again with
     * the same id does not add a duplicate.
     */
    private void showOreoNotification(String title, String data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel("kvk_channel_id", "kvk_channel_name", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("This is Notification channel of kvk app");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);
        try {
            // A missing message, audio, video or image key throws JSONException, so the
            // notification is dropped and only the stack trace is printed.
            JSONObject dataJSON = new JSONObject(data);
            String message = dataJSON.getString("message");
            String audioURL = dataJSON.getString("audio");
            System.out.println("audio data:" + audioURL);
            String videoURL = dataJSON.getString("video");
            String imageURL = dataJSON.getString("image");

            Intent intent = new Intent(this,Notification_activity.class);
            intent.putExtra("data",data);
            // A time-based request code gives each notification its own PendingIntent and extras
            // instead of matching an earlier one. FLAG_IMMUTABLE is required when targeting API 31
            // or later.
            PendingIntent pendingIntent=PendingIntent.getActivity(MyFirebaseMessagingService.this,(int)System.currentTimeMillis(),intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notification = new NotificationCompat.Builder(this);

            notification.setSmallIcon(R.drawable.kvklogo);
            notification.setContentTitle(title);
            notification.setContentText(message);
            notification.setContentIntent(pendingIntent);
            notification.setChannelId("kvk_channel_id");
            NotificationManager manager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is also time-based, truncated from long to int, so each new message adds a
            // notification instead of replacing the last one.
            manager.notify((int)System.currentTimeMillis(), notification.build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-API-26 path, with no channel; setPriority(1) is NotificationCompat.PRIORITY_HIGH.
     */
    private void showLegacyNotification(String title, String data) {
        try {
            JSONObject dataJSON = new JSONObject(data);
            String message = dataJSON.getString("message");
            String audioURL = dataJSON.getString("audio");
            System.out.println("audio data:" + audioURL);
            String videoURL = dataJSON.getString("video");

            String imageURL = dataJSON.getString("image");
            System.out.println("video data:" + videoURL);
            System.out.println("image data:" + imageURL);


            Intent intent = new Intent(this,Notification_activity.class);
            intent.putExtra("data",data);
            PendingIntent pendingIntent=PendingIntent.getActivity(MyFirebaseMessagingService.this,(int)System.currentTimeMillis(),intent,PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notification = new NotificationCompat.Builder(this);

            notification.setSmallIcon(R.drawable.kvklogo);
            notification.setContentTitle(title);
            notification.setPriority(1);
            notification.setContentIntent(pendingIntent);
            notification.setContentText(message);
            NotificationManager manager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify((int)System.currentTimeMillis(), notification.build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM Service", "From: " + remoteMessage.getFrom());

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Log.d("FCM Service", "Notification Message Body: " + (notification != null ? notification.getBody() : null));
        String title = notification != null ? notification.getTitle() : null;
        // String.valueOf turns a missing "content" entry into the text "null", which then fails
        // JSON parsing, so nothing is shown.
        String data = String.valueOf(remoteMessage.getData().get("content"));
        System.out.println(" message 1 is:" + data);

        // API level 26 is Android 8.0, the first version with notification channels.
        if (Build.VERSION.SDK_INT >= 26) {
            showOreoNotification(title,data);
        } else {
            // Device is not version 8.0 or higher
            showLegacyNotification(title,data);
        }

    }

    @Override
    public void onNewToken(String token) {
        Log.d("FCM Service", "Refreshed token received");
        // Stores the token under "token"; commit writes it before returning.
        PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = PrefsHolder.preferences.edit();
        preferenceEditor.putString("token", token);
        preferenceEditor.commit();
    }

}
