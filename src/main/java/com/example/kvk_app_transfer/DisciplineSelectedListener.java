/*
 * Records the chosen discipline on the Details_sms screen by turning the spinner position into the
 * matching discipline code.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class DisciplineSelectedListener implements AdapterView.OnItemSelectedListener {
    final Details_sms activity;
    DisciplineSelectedListener(Details_sms details_sms) {
        this.activity=details_sms;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String name=  this.activity.disciplineNames.get(position);

        System.out.println(" name of discipline:"+name);

        // disciplineCodes must stay index-aligned with disciplineNames, since the spinner position
        // picks from both lists.
        this.activity. disciplineId = this.activity.disciplineCodes.get(position);

        System.out.println(" discipline  code is:"+ this.activity. disciplineId);

    }
    public void onNothingSelected(AdapterView<?> adapterView){

    }

}
