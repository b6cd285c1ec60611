/*
 * Builds the query JSON in the background from seven string arguments, UserSession.language and
 * the static attachment slots of send_query2_layout, then posts it from onPostExecute. The task
 * itself is given to QuerySubmitCallback, and userId and organizationId stay on it for the whole
 * exchange.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Button;

import com.androidnetworking.AndroidNetworking;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a farmer's query. Arguments: user id, organization (KVK) id, description, problem area id,
 * commodity id, commodity type id, token. The Base64 attachments are read from send_query2_layout's
 * slots (image, video, audio; "" for an empty slot). The reply goes to QuerySubmitCallback.
 */
class SendQueryTask extends AsyncTask<String, Void, JSONObject> {
    final Context context;
    final ProgressDialog progressDialog;
    final Button submitButton;
    String userId;
    String organizationId;

    SendQueryTask(Context context, ProgressDialog progressDialog, Button submitButton) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.submitButton = submitButton;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        // params must hold at least seven entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        userId = params[0];
        organizationId = params[1];
        JSONObject body = new JSONObject();
        try {
            // Keys follow argument order; the sixth argument goes out as main_problem_id and the
            // seventh as token.
            body.put("user_id", params[0]);
            body.put("kvk_id", params[1]);
            body.put("desc", params[2]);
            body.put("problem_area_id", params[3]);
            body.put("item_id", params[4]);
            body.put("main_problem_id", params[5]);
            body.put("token", params[6]);
            body.put("language", UserSession.language);
            // Three rounds give keys image_1 to image_3, video_1 to video_3 and audio_1 to
            // audio_3, so each static array needs at least three slots.
            for (int i = 0; i < 3; i++) {
                body.put("image_" + (i + 1), send_query2_layout.encodedImages[i]);
                body.put("video_" + (i + 1), send_query2_layout.encodedVideos[i]);
                body.put("audio_" + (i + 1), send_query2_layout.encodedAudios[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    protected void onPostExecute(JSONObject body) {
        System.out.println("sending query for user " + userId);
        AndroidNetworking.post("https://portal.example/api/api/KMS/Query_Insertion")
                .addJSONObjectBody(body)
                .build()
                .getAsOkHttpResponseAndString(new QuerySubmitCallback(this));
        // AndroidNetworking queues the request and returns at once, so the dialog is dismissed and
        // the button re-enabled before the reply arrives.
        progressDialog.dismiss();
        submitButton.setEnabled(true);
    }
}
