/*
 * Receives the date chosen in the picker and stores it on kka_activity_date as year-month-day
 * text. It then shows that text on the date button and loads beneficiaries for that date.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener clickListener;

    DateSetListener(DatePickerClickListener datePickerClickListener) {
        this.clickListener = datePickerClickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        kka_activity_date dateActivity = this.clickListener.activity;
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        // DatePicker months are zero-based, so one is added. Month index 2 becomes 3, and day 5
        // stays 5, so the text looks like Y-3-5, with no zero padding.
        sb.append(month + 1);
        sb.append("-");
        sb.append(dayOfMonth);
        dateActivity.selectedDate = sb.toString();
        kka_activity_date shownActivity = this.clickListener.activity;
        // The button shows exactly the string stored in selectedDate, so the displayed text and
        // the value used for loading always match.
        shownActivity.dateButton.setText(shownActivity.selectedDate);
        if (!this.clickListener.activity.selectedDate.isEmpty()) {
            kka_activity_date loadingActivity = this.clickListener.activity;
            // The load gets the same string as the button, so the server receives the unpadded
            // year-month-day form.
            loadingActivity.loadBeneficiariesByDate2(loadingActivity.selectedDate);
            return;
        }
        Toast.makeText(this.clickListener.activity, "Date is not selected", Toast.LENGTH_LONG).show();
    }
}
