/*
 * Handles the JSON reply of a statistics request for the chart screen. On success it copies six
 * count fields into the screen's number views. On failure it shows a long toast with labels[15].
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONObject;

class ChartStatsCallback implements JSONObjectRequestListener {
    final chart screen;

    ChartStatsCallback(chart screen) {
        this.screen = screen;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.screen, this.screen.labels[15], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject object) {
        System.out.println("response" + object);
        // optString returns an empty string for a missing key, so an absent count blanks its view
        // instead of throwing.
        this.screen.atariNumberView.setText(object.optString("atari_count"));
        this.screen.kvkNumberView.setText(object.optString("kvk_count"));
        this.screen.farmerNumberView.setText(object.optString("farmers_registered"));
        this.screen.totalVisitorNumberView.setText(object.optString("total_visitors"));
        this.screen.futureEventNumberView.setText(object.optString("toal_future_event"));
        this.screen.pastEventNumberView.setText(object.optString("total_past_event"));
    }
}
