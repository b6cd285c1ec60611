/*
 * Click handler that calls showDialog(998) on the head_add_upcoming_event activity it holds, so
 * the activity's managed-dialog handling builds and shows the dialog with that id.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AddEventDateClickListener implements View.OnClickListener {

    final head_add_upcoming_event upcomingEvent;

    AddEventDateClickListener(head_add_upcoming_event upcomingEvent) {
        this.upcomingEvent = upcomingEvent;
    }

    @Override
    public void onClick(View view) {
        upcomingEvent.showDialog(998);
    }
}
