/*
 * Opens a date picker preset to today on click, passing the chosen date to a DatePickedListener
 * that wraps this listener.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerListener implements View.OnClickListener {
    final Activity_entry activity;

    DatePickerListener(Activity_entry activity_entry) {
        this.activity = activity_entry;
    }

    @Override
    public void onClick(View view) {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as DatePickerDialog expects) and
        // DAY_OF_MONTH.
        int year = instance.get(1);
        int month = instance.get(2);
        new DatePickerDialog(this.activity, new DatePickedListener(this), year, month, instance.get(5)).show();
    }
}
