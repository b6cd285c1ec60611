/*
 * Counts notifications in the list_notification reply whose id has no row in the local
 * notification database, adds that number to DDG_profile.notificationCount and shows the total in
 * the badge text view. The counter is not reset here, so each reply adds to whatever it already
 * held. Errors are ignored and the badge stays as it was.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationCountCallback2 implements JSONObjectRequestListener {
    final DDG_profile activity;

    NotificationCountCallback2(final DDG_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final ANError error) {
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        System.out.println("response :" + jsonObject);
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray("list_notification");
            System.out.println("noti :" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject2 = (JSONObject)jsonArray.get(i);
                final String optString = jsonObject2.optString("message");
                final String optString2 = jsonObject2.optString("audio");
                final String optString3 = jsonObject2.optString("video");
                final String optString4 = jsonObject2.optString("image");
                final String optString5 = jsonObject2.optString("pdf");
                final String optString6 = jsonObject2.optString("id");
                final String optString7 = jsonObject2.optString("send_time");
                // count notifications not yet stored locally
                if (this.activity.database.notificationDao().getById((Integer.valueOf(optString6)).intValue()).size() == 0) {
                    final DDG_profile activity = this.activity;
                    ++activity.notificationCount;
                }
            }
            // Example: a count of 0 and five entries, two of them already stored, show 3.
            this.activity.notificationText.setText(String.valueOf(this.activity.notificationCount));
            this.activity.notificationText.setVisibility(View.VISIBLE);
            System.out.println("total count is:" + this.activity.notificationCount);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
