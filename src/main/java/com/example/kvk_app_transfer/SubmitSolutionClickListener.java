/*
 * Reply button handler on head_query_details_and_reply: it builds a JSON body from the session
 * ids, the query id and the reply text, adds the attachment from encodeAttachment and posts it,
 * handing itself to AnswerSendResponseHandler.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.androidnetworking.AndroidNetworking;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the head's answer to the query: the reply text and, when one is attached, the picked
 * video (Base64) as the answer video. AnswerSendResponseHandler reads the reply.
 */
class SubmitSolutionClickListener implements View.OnClickListener {
    final head_query_details_and_reply activity;

    SubmitSolutionClickListener(head_query_details_and_reply activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JSONObject body = new JSONObject();
        try {
            body.put("kvkid", UserSession.organizationId);
            body.put("query_id", activity.queryId);
            body.put("query_resolution_description", activity.replyText.getText().toString());
            body.put("scientist_id", UserSession.userId);
            // An attachment that can't be read becomes "", so the answer is still sent, only
            // without video.
            body.put("scientist_video", encodeAttachment());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Query_Resolution_Insertion")
                .addJSONObjectBody(body).build().getAsOkHttpResponseAndString(new AnswerSendResponseHandler(this));
    }

    /** The attached video as Base64, or "" when none is attached or it can't be read. */
    String encodeAttachment() {
        if (activity.attachmentPath.isEmpty()) {
            return "";
        }
        // try-with-resources closes the stream on every exit; a null stream from openInputStream
        // makes in.read throw NullPointerException, which the RuntimeException catch turns into
        // "".
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(activity.attachmentPath))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole file is held in memory before encoding; Base64 turns every 3 bytes into 4
            // characters, so 3 MB becomes 4 MB of text. NO_WRAP keeps it on one line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }
}
