package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 *   ##########====   Implementation of listener for datepickers =============
 */
class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerListener datePickerListener;
    DatePickedListener(DatePickerListener datePickerListener) {
        this.datePickerListener=datePickerListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            /*create a string value to represent the date selected*/
        datePickerListener.activity.date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            /*show the selected date*/
        datePickerListener.activity.selectDateButton.setText(datePickerListener.activity.date);
    }
}
