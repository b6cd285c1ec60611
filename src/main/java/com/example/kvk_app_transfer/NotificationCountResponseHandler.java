/*
 * Reads the list_notification array for Atari_profile and queries the Room notification DAO once
 * per entry. It then writes the running pendingCount into the activity's badge. The count lives on
 * the activity and is only ever incremented here, so a second response adds to the earlier total.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts server notifications whose id is not yet in the local database and shows that total in
 * badgeText.
 */
class NotificationCountResponseHandler implements JSONObjectRequestListener {
    private final Atari_profile activity;

    NotificationCountResponseHandler(Atari_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("response :" + response);

        JSONArray resultsArray;

        JSONObject object;
        String id;
        String message;
        String audio;
        String video;
        String image;
        String pdf;
        String send_time;
        try {
            // A response without list_notification throws JSONException and leaves the badge
            // unchanged.
            resultsArray = response.getJSONArray("list_notification");

            System.out.println("noti :" + resultsArray.length());

            for (int i = 0; i < resultsArray.length(); i++) {
                object = (JSONObject) resultsArray.get(i);

                message = object.optString("message");
                audio = object.optString("audio");
                video = object.optString("video");
                image = object.optString("image");
                pdf = object.optString("pdf");
                id = object.optString("id");
                send_time = object.optString("send_time");

                // count notifications not yet stored locally
                if(activity.database.notificationDao().getById(Integer.valueOf(id)).size()==0) {

                    activity.pendingCount++;
                }

            }
            // The badge is set only after the whole array is read, so a failure partway through
            // leaves it as it was.
            activity.badgeText.setText(String.valueOf(activity.pendingCount));
            activity.badgeText.setVisibility(View.VISIBLE);
            System.out.println("total count is:" + activity.pendingCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored, so the badge keeps whatever it showed before.
     */
    @Override
    public void onError(ANError anError) {

    }
}
