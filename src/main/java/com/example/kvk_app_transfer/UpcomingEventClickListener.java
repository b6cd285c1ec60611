package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the details screen for a tapped upcoming event.
 */
class UpcomingEventClickListener implements AdapterView.OnItemClickListener {
        final Admin_head_upcoming_event_list listScreen;

        UpcomingEventClickListener(Admin_head_upcoming_event_list adminHeadUpcomingEventList) {
            this.listScreen = adminHeadUpcomingEventList;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // The row position indexes eventDetails directly, so eventDetails must be in the same order
            // as the adapter rows.
            ArrayList<String> details = this.listScreen.eventDetails.get(i);
            Intent intent = new Intent(this.listScreen, Admin_head_upcoming_event_details.class);
            // The row's whole string list is passed under the key "details".
            intent.putExtra("details", details);
            this.listScreen.startActivity(intent);
        }
    }
