/*
 * Tracks which SMS type is chosen in a spinner on the Details_sms screen and stores the matching
 * type code on that screen.
 */
package com.example.akmu.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SmsTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final Details_sms activity;
    SmsTypeSelectedListener(  Details_sms details_sms) {
        this.activity=details_sms;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String name=  this.activity.typeNames.get(position);

        // typeCodes must run parallel to typeNames and to the spinner's items, because the same
        // position indexes all of them.
        this.activity.typeCode = this.activity.typeCodes.get(position);
    }
    public void onNothingSelected(AdapterView<?> adapterView) {

    }



}
