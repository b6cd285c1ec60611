/*
 * Opens the facility details screen for a tapped row and passes that row's string list from
 * activity.facilities as the "details" extra. The position i is used directly as the index, so
 * facilities must be in the same order as the rows shown.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class FacilityItemClickListener implements AdapterView.OnItemClickListener {
    final Admin_KVKHead_ListOfFacilities activity;

    FacilityItemClickListener(Admin_KVKHead_ListOfFacilities admin_KVKHead_ListOfFacilities) {
        activity = admin_KVKHead_ListOfFacilities;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ArrayList<String> details = activity.facilities.get(i);
        Intent intent = new Intent(activity, Admin_head_Facilities_Details.class);
        // ArrayList is Serializable, so the list travels as a serializable extra.
        intent.putExtra("details", details);

        activity.startActivity(intent);
    }
}
