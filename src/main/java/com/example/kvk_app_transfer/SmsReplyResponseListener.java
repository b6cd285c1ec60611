/*
 * Response listener for sending an SMS query answer. Both outcomes re-enable the screen's submit
 * button; only a body of "true", ignoring case, counts as sent and opens sms_profile, while any
 * other body or a request error shows a retry toast.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class SmsReplyResponseListener implements OkHttpResponseAndStringRequestListener {
    final sms_query_reply smsReply;

    SmsReplyResponseListener(sms_query_reply smsReply) {
        this.smsReply = smsReply;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.smsReply, "answer not sent, please try again. ", Toast.LENGTH_LONG).show();
        // Re-enabling lets the user press submit again after a failed request.
        this.smsReply.submitButton.setEnabled(true);
    }

    @Override
    public void onResponse(Response response, String s) {
        this.smsReply.submitButton.setEnabled(true);
        // Whole-body comparison after lowercasing: "TRUE" and "True" pass, but " true" or "true\n"
        // do not.
        if (s.toLowerCase().equals("true")) {
            Toast.makeText(this.smsReply, "answer sent.", Toast.LENGTH_LONG).show();
            Intent i2 = new Intent(this.smsReply, sms_profile.class);
            this.smsReply.startActivity(i2);
            return;
        }
        Toast.makeText(this.smsReply, "answer not sent, please try again. ", Toast.LENGTH_LONG).show();
    }
}
