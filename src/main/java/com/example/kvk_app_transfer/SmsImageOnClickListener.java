/*
 * Opens sms_image with the three image URLs of the sms_query_reply activity packed into a list
 * under the "image" extra, in the order imageUrl1, imageUrl2, imageUrl3.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class SmsImageOnClickListener implements View.OnClickListener {
    final sms_query_reply activity;

    SmsImageOnClickListener(sms_query_reply sms_query_reply) {
        this.activity = sms_query_reply;

    }

    @Override
    public void onClick(View view) {
        ArrayList<String> image = new ArrayList<>();
        // Adding at indices 0, 1 and 2 to an empty list is the same as appending, so the list
        // always has three entries, null ones included.
        image.add(0, SmsImageOnClickListener.this.activity.imageUrl1);
        image.add(1, SmsImageOnClickListener.this.activity.imageUrl2);
        image.add(2, SmsImageOnClickListener.this.activity.imageUrl3);
        Intent intent = new Intent(SmsImageOnClickListener.this.activity, sms_image.class);
        intent.putExtra("image", image);
        SmsImageOnClickListener.this.activity.startActivity(intent);
    }
}
