/*
 * Opens a date picker for the modification screen, preset to today's date. The chosen date goes to
 * DateSetListener2, which is handed this host.
 */
package com.example.kvk_app_transfer;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerHost implements View.OnClickListener{
    final Activity_modification activity;

    DatePickerHost(Activity_modification activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, the same base DatePickerDialog expects, so it is passed
        // unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dd = new DatePickerDialog(activity,new DateSetListener2(this) , year, month, day);
        dd.show();
    }
}
