/*
 * Counts server notifications that are not yet in the local database and shows that count on the
 * profile screen's badge. Each entry's id is looked up through notificationDao().getById. After
 * the loop the badge is set and made visible, even when the count is zero.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationCountCallback implements JSONObjectRequestListener {
    final profile profileScreen;

    NotificationCountCallback(profile profileScreen) {
        this.profileScreen = profileScreen;
    }

    /**
     * Errors are ignored, leaving the badge as it was.
     */
    @Override
    public void onError(ANError error) {
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("response :" + response);
        try {
            // A response without "list_notification" throws JSONException here, so the catch skips
            // the badge update.
            JSONArray notifications = response.getJSONArray("list_notification");
            System.out.println("noti :" + notifications.length());
            for (int i = 0; i < notifications.length(); i++) {
                JSONObject notification = (JSONObject) notifications.get(i);
                notification.optString("message");
                notification.optString("audio");
                notification.optString("video");
                notification.optString("image");
                notification.optString("pdf");
                // id must be a decimal integer; Integer.valueOf throws NumberFormatException
                // otherwise, which the catch does not handle.
                String id = notification.optString("id");
                notification.optString("send_time");
                // count notifications not yet stored locally
                if (this.profileScreen.database.notificationDao().getById(Integer.valueOf(id).intValue()).size() == 0) {
                    // pendingIndex is added to and never reset here, so the shown total
                    // includes whatever it held before this response.
                    this.profileScreen.pendingIndex++;
                }
            }
            this.profileScreen.notificationBadge.setText(String.valueOf(this.profileScreen.pendingIndex));
            this.profileScreen.notificationBadge.setVisibility(View.VISIBLE);
            System.out.println("total count is:" + this.profileScreen.pendingIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
