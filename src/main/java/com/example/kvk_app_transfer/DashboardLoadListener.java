/*
 * Handles the JSON object reply of the dashboard load request. Both outcomes first dismiss the
 * activity's loading dialog. An error then shows a long toast, while a reply fills the dashboard's
 * counter views and two message fields.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONObject;

class DashboardLoadListener implements JSONObjectRequestListener {
    final DashboardActivity activity;

    DashboardLoadListener(final DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onError(final ANError apiError) {
        this.activity.loadingDialog.dismiss();
        // The toast text is entry 15 of the activity's localizedLabels array, so that array must
        // hold at least 16 entries.
        Toast.makeText(this.activity, this.activity.localizedLabels[15], Toast.LENGTH_LONG).show();
    }
    @Override
    public void onResponse(final JSONObject jsonObject) {
        System.out.println("response"+ jsonObject);
        this.activity.loadingDialog.dismiss();
        // optString gives an empty string for any absent key, so a partial reply blanks the
        // missing counters instead of failing.
        this.activity.atariNumberText.setText(jsonObject.optString("atari_count"));
        this.activity.kvkNumberText.setText(jsonObject.optString("kvk_count"));
        this.activity.farmerNumberText.setText(jsonObject.optString("farmers_registered"));
        this.activity.totalVisitorNumberText.setText(jsonObject.optString("total_visitors"));
        this.activity.lastMessage = jsonObject.optString("toal_future_event");
        this.activity.pendingMessage = jsonObject.optString("total_past_event");
    }
}
