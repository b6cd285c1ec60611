/*
 * Hides the select-all switch and its label when the search box opens, so they are gone while
 * searching; the close listener shows them again.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class SearchOpenClickListener implements View.OnClickListener {
    final KVKSend_Sms_Activity activity;

    SearchOpenClickListener(KVKSend_Sms_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectAllSwitch.setVisibility(View.GONE);
        activity.selectAllText.setVisibility(View.GONE);
    }
}
