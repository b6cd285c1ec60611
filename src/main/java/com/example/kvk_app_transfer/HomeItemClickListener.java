/*
 * Maps a tap on the item list of kvk_head_new to the screen for that position and starts one
 * activity per tap; positions outside 0 to 9 are ignored.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final kvk_head_new activity;

    HomeItemClickListener(kvk_head_new activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Branches 0 to 8 each pick a fixed screen class, so the order of items in the list must
        // match this order, or taps open the wrong screen.
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(activity, head_query_list.class);
        } else if (position == 1) {
            intent = new Intent(activity, head_package_of_practice_upload.class);
        } else if (position == 2) {
            intent = new Intent(activity, head_package_practices_list.class);
        } else if (position == 3) {
            intent = new Intent(activity, head_facility_list.class);
        } else if (position == 4) {
            intent = new Intent(activity, head_upcoming_event_list.class);
        } else if (position == 5) {
            intent = new Intent(activity, head_past_event_new.class);
        } else if (position == 6) {
            intent = new Intent(activity, head_update_location.class);
        } else if (position == 7) {
            intent = new Intent(activity, List_sms.class);
        } else if (position == 8) {
            intent = new Intent(activity, Head_kvk_broadcast.class);
        } else if (position == 9) {
            // Market rates open only when both stateMarketId and districtMarketId are non-null
            // and non-empty. Otherwise a toast is shown and no screen starts.
            if (activity.stateMarketId != null && activity.districtMarketId != null && !activity.stateMarketId.equals("") && !activity.districtMarketId.equals("")) {
                intent = new Intent(activity, Web_view.class);
                // The page address takes its state and district parameters from
                // UserSession.stateMktId and UserSession.districtMktId and reaches Web_view
                // through the "address" extra.
                intent.putExtra("address", "http://agmarknet.gov.in/priceAndArrivals/MarketwiseSpecificCommodity4.aspx?state1=" + UserSession.stateMktId + "&district1=" + UserSession.districtMktId);
            } else {
                Toast.makeText(activity, "Market Rate is not available", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            // Any other position returns here, because intent would still be null at
            // startActivity.
            return;
        }
        activity.startActivity(intent);
    }
}
