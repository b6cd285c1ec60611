/*
 * Receives the date chosen in a date picker dialog, writes it into the event screen's start date
 * field as day/month/year, shows that field, and records both the text and a flag on the screen.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

class DatePickedListener2 implements DatePickerDialog.OnDateSetListener {
        final head_add_upcoming_event eventScreen;

        DatePickedListener2(head_add_upcoming_event headAddUpcomingEvent) {
            this.eventScreen = headAddUpcomingEvent;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

            System.out.println(" date selected 1:"+year);


            System.out.println(" date selected 2:"+month);

            System.out.println(" date selected 3:"+dayOfMonth);

            // month is zero-based
            this.eventScreen.startDateText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
            this.eventScreen.startDateText.setVisibility(View.VISIBLE);
            // startDate copies the view's text, so it is exactly the string shown, with the month
            // shifted by one (picker month 2 appears as 3).
            this.eventScreen.startDate = this.eventScreen.startDateText.getText().toString();
            this.eventScreen.isCategorySelected = true;
        }
    }
