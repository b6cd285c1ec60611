/*
 * Spinner listener on DashboardFindKVK that records the chosen state's name and code, then asks
 * the dashboard for its districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles a state choice; stores the chosen state and a code, and reloads districts only for a
 * non-empty code.
 */
class StateSelectedListener2 implements AdapterView.OnItemSelectedListener {
    final DashboardFindKVK dashboard;
    StateSelectedListener2(DashboardFindKVK kvk) {
            dashboard = kvk;
    }

    /**
     * Android also calls this when the spinner first lays out its initial selection.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            System.out.println("9");
        // The name comes from the spinner and the code from stateCodes at the same position, so
        // the two lists must line up.
        dashboard.stateName = dashboard.stateSpinner.getSelectedItem().toString();
            dashboard.stateCode = dashboard.stateCodes.get(i);
            // An empty code at this position skips loadDistricts.
            if (!dashboard.stateCode.isEmpty())
            {
                dashboard.loadDistricts();
            }

        }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
