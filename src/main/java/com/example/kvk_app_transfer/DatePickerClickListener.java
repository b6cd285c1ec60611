/*
 * Shows a date picker that opens on today's date. DateSetListener handles the chosen date and
 * writes it back into kka_activity_date.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {

    final kka_activity_date activity;

    DatePickerClickListener(kka_activity_date kka_activity_date) {
        this.activity = kka_activity_date;
    }

    @Override
    public void onClick(View view) {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, which the
        // dialog takes in that order.
        new DatePickerDialog(this.activity, new DateSetListener(this), instance.get(1), instance.get(2), instance.get(5)).show();
    }
}
