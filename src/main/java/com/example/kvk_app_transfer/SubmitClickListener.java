package com.example.kvk_app_transfer;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final Activity_entry activity;


    SubmitClickListener(Activity_entry activity_entry) {
        this.activity = activity_entry;
    }

    @Override
    public void onClick(View view) {
        // Nothing is submitted unless validateInput() passes. Only the start and end dates come
        // from the form; the other three arguments are fixed values.
        if (this.activity.validateInput()) {
            final String startDate = this.activity.date;
            final String endDate = this.activity.date;
            this.activity.submitData("1", "345", "2018-09-29", startDate, endDate);
        }
    }
}
