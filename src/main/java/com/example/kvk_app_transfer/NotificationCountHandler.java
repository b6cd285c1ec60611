/*
 * Handles a JSON object response that lists notifications, and counts those not yet stored in the
 * local notification database. For each entry under list_notification, it looks up the id through
 * notificationDao().getById and adds to the activity's pendingCount when no row comes back. It
 * then shows the total in notificationCountView. A JSONException ends processing early: increments
 * already made stay in pendingCount, but the view is not updated.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationCountHandler implements JSONObjectRequestListener {
    final kvk_head_new activity;
    NotificationCountHandler(kvk_head_new kvk_head_new1) {
            activity = kvk_head_new1;
        }

        /**
         * Adds one to pendingCount for each listed id with no local row. Existing pendingCount is
         * added to, not reset here.
         */
        @Override
        public void onResponse(JSONObject response) {
            System.out.println("response :"+response);
            try {
                JSONArray notificationArray = response.getJSONArray("list_notification");
                System.out.println("noti :"+notificationArray.length());
                for(int i=0;i < notificationArray.length(); i++){

                    JSONObject notificationObject=(JSONObject) notificationArray.get(i);

                   String messageString = notificationObject.optString("message");
                   String audioString = notificationObject.optString("audio");
                   String videoString = notificationObject.optString("video");
                   String imageString = notificationObject.optString("image");
                   String pdfString = notificationObject.optString("pdf");
                   // The id must be numeric, because the lookup below parses it with
                   // Integer.valueOf. A NumberFormatException there is not caught by the
                   // JSONException handler.
                   String idString = notificationObject.optString("id");
                   String sentString = notificationObject.optString("send_time");

                    // count notifications not yet stored locally
                    if(activity.database.notificationDao().getById(Integer.valueOf(idString)).size()==0)
                    {
                        activity.pendingCount++;
                    }
                }

                // Written once after the loop, so the view shows the full total, including any
                // count carried over from earlier responses.
                activity.notificationCountView.setText(String.valueOf(activity.pendingCount));
                activity.notificationCountView.setVisibility(View.VISIBLE);
                System.out.println("total count is:"+activity.pendingCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        /**
         * A failed request leaves pendingCount and its view untouched.
         */
        @Override
        public void onError(ANError error) {

        }
    }
