/*
 * Click handler bound to one row position of a FacilityAdapter. On click it reads the record now
 * at that position, packs its eleven fields into a list of strings with fixed indices, and opens
 * Details_facility_farmer with that list and the adapter's language.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class FacilityDetailsClickListener implements View.OnClickListener {

    final FacilityAdapter adapter;
    /**
     * Fixed when the listener is made, but the record is looked up in adapter.items at click time;
     * ItemFilter replaces that list, so the index refers to whichever list is current then.
     */
    final int position;

    FacilityDetailsClickListener(FacilityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FacilityRecord item = this.adapter.items.get(this.position);
        // The order sets each field's index: 0 kvkName, 1 problemTitle, 2 location, 3 contact, 4
        // phone, 5 email, 6 status, 7 date, 8 type, 9 resolution, 10 description; reordering
        // shifts every index the receiver gets.
        ArrayList<String> facilityDetailsList = new ArrayList();
        facilityDetailsList.add(0, item.getKvkName());
        facilityDetailsList.add(1, item.getProblemTitle());
        facilityDetailsList.add(2, item.getLocation());
        facilityDetailsList.add(3, item.getContact());
        facilityDetailsList.add(4, item.getPhone());
        facilityDetailsList.add(5, item.getEmail());
        facilityDetailsList.add(6, item.getStatus());
        facilityDetailsList.add(7, item.getDate());
        facilityDetailsList.add(8, item.getType());
        facilityDetailsList.add(9, item.getResolution());
        facilityDetailsList.add(10, item.getDescription());
        Intent intent = new Intent(this.adapter.context, Details_facility_farmer.class);
        // ArrayList is Serializable, so the list travels as a serializable extra under "details".
        intent.putExtra("details", facilityDetailsList);
        intent.putExtra("selectedLanguage", this.adapter.language);
        this.adapter.context.startActivity(intent);
    }
}
