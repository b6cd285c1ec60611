/*
 * Handles the end-date pick for an upcoming event: it writes the chosen date into the activity's
 * end-date text as day/month/year, shows that text, and marks a date as chosen.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

class UpcomingEventDateListener implements DatePickerDialog.OnDateSetListener {
    head_add_upcoming_event activity;
    UpcomingEventDateListener(head_add_upcoming_event head_add_upcoming_event){
        activity = head_add_upcoming_event;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        System.out.println(" date selected 1:"+i);
        System.out.println(" date selected 2:"+i1);
        System.out.println(" date selected 3:"+i2);
        // The picker's month is zero-based
        activity.endDateText.setText(""+i2+"/"+(i1+1)+"/"+i);
        activity.endDateText.setVisibility(View.VISIBLE);
        activity.isDateSelected = true;
        // endDate is read back from the view, so it always equals the shown text, with no zero
        // padding on day or month.
        activity.endDate = activity.endDateText.getText().toString();
    }
}
