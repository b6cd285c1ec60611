/*
 * Click handler that shows a "select video" toast, then opens a chooser limited to video/mp4
 * content; the pick comes back to head_query_details_and_reply's onActivityResult under request
 * code 2.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SelectVideoClickListener implements View.OnClickListener {

    final head_query_details_and_reply queryDetails;

    SelectVideoClickListener(head_query_details_and_reply queryDetails) {
        this.queryDetails = queryDetails;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.queryDetails, "select video", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.setType("video/mp4");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.queryDetails.startActivityForResult(Intent.createChooser(intent, "select video"), 2);
    }
}
