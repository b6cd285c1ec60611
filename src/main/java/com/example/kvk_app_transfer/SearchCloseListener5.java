/*
 * Restores the select-all switch and its label when the search box on the SMS screen closes.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import androidx.appcompat.widget.SearchView;

class SearchCloseListener5 implements SearchView.OnCloseListener {
    final KVKSend_Sms_Activity activity;

    SearchCloseListener5(KVKSend_Sms_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.selectAllSwitch.setVisibility(View.VISIBLE);
        activity.selectAllText.setVisibility(View.VISIBLE);
        // Returning false keeps SearchView's default close behaviour of clearing and collapsing
        // the box.
        return false;
    }
}
