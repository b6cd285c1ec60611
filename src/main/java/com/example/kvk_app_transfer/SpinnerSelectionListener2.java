/*
 * Keeps the dashboard's district name and code in step with its district spinner. On each
 * selection it stores the shown text and the code at the same position, so districtCodes must stay
 * aligned with the spinner's items.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener{
    final DashboardFindKVK dashboard;

    SpinnerSelectionListener2(DashboardFindKVK _activity){
        dashboard = _activity;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        dashboard.districtName = dashboard.districtSpinner.getSelectedItem().toString();
        dashboard.districtCode = dashboard.districtCodes.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
