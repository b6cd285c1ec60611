package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;

/**
 * Handles the result of sending an SMS answer.
 */
class SmsReplyResponseListener implements c.a.f.l {
    final sms_query_reply smsReply;

    SmsReplyResponseListener(sms_query_reply smsReply) {
        this.smsReply = smsReply;
    }

    @Override
    public void a(c.a.d.a_2 error) {
        Toast.makeText(this.smsReply, "answer not sent, please try again. ", Toast.LENGTH_LONG).show();
        // The send button is enabled again on both failure and success, so the user can resend.
        this.smsReply.sendButton.setEnabled(true);
    }

    @Override
    public void a(e.L response, String s) {
        this.smsReply.sendButton.setEnabled(true);
        // Success only when the body is "true" in any case. Any other body, including "", counts
        // as failure.
        if (s.toLowerCase().equals("true")) {
            Toast.makeText(this.smsReply, "answer sent.", Toast.LENGTH_LONG).show();
            Intent i2 = new Intent(this.smsReply, sms_profile.class);
            this.smsReply.startActivity(i2);
            return;
        }
        Toast.makeText(this.smsReply, "answer not sent, please try again. ", Toast.LENGTH_LONG).show();
    }
}
