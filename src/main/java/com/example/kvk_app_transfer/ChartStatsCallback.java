package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONObject;

/**
 * Fills six counters from one JSON object. optString returns an empty string for a missing key, so
 * an absent field blanks its text.
 */
class ChartStatsCallback implements JSONObjectRequestListener {
    final chart screen;

    ChartStatsCallback(chart screen) {
        this.screen = screen;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.screen, this.screen.labels[15], 1).show();
    }

    @Override
    public void onResponse(JSONObject object) {
        System.out.println("response" + object);
        this.screen.atariCountText.setText(object.optString("atari_count"));
        this.screen.kvkCountText.setText(object.optString("kvk_count"));
        this.screen.farmersRegisteredText.setText(object.optString("farmers_registered"));
        this.screen.totalVisitorsText.setText(object.optString("total_visitors"));
        this.screen.futureEventsText.setText(object.optString("toal_future_event"));
        this.screen.pastEventsText.setText(object.optString("total_past_event"));
    }
}
