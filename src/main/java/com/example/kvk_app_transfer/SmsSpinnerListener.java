package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/*Class to handle the case of selecting
* the message type in which message is to be sent*/
class SmsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Details_sms detailsSms;

    SmsSpinnerListener(Details_sms detailsSms1) {
        detailsSms = detailsSms1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // smsNames and smsCodes must run parallel to the spinner items, since position indexes
        // both.
        String name = detailsSms.smsNames.get(position);
        System.out.println(" name of sms:" + name);
        // Overwritten on every selection, including the one fired when the adapter is first set.
        detailsSms.smsId = detailsSms.smsCodes.get(position);//get the id of sms to be sent
        System.out.println(" sms  code is:" + detailsSms.smsId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
