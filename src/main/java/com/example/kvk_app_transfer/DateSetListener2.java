/*
 * Writes the picked date into the host activity's submitDate field and onto its date button.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    final DatePickerHost owner;

    DateSetListener2(DatePickerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at 0, hence the + 1; there is no zero padding, so month 0, day 5
        // ends in "-1-5".
        owner.activity.submitDate = year + "-" + (month + 1) + "-" + day;
        owner.activity.dateButton.setText(owner.activity.submitDate);
    }
}
