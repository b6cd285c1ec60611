/*
 * Reply button handler for sms_query_reply; it passes the typed text from queryDescriptionField
 * and queryDetails element 14 to submitReply. queryDetails must hold at least 15 entries, or
 * get(14) throws.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class SmsReplyClickListener implements View.OnClickListener {
    final sms_query_reply replyActivity;

    SmsReplyClickListener(sms_query_reply replyActivity) {
        this.replyActivity = replyActivity;
    }

    @Override
    public void onClick(View view) {
        replyActivity.submitReply(replyActivity.queryDescriptionField.getText().toString(),replyActivity.queryDetails.get(14));
    }
}
