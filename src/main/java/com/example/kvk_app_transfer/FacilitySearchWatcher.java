/*
 * Re-filters the facility list after every edit of the search text. It builds a new
 * FacilityAdapter over the facilities whose description contains the trimmed query, ignoring case.
 * When the query is blank it uses the full list instead, and then installs the adapter on
 * facilityList.
 */
package com.example.kvk_app_transfer;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class FacilitySearchWatcher implements TextWatcher {
    final list_of_facility facilityActivity;

    FacilitySearchWatcher(list_of_facility facility) {
        facilityActivity = facility;
    }
    @Override
    public void afterTextChanged(Editable s) {
        FacilityAdapter adapter;
        // filter your list from your input
        if (!s.toString().trim().isEmpty()) {
            ArrayList<FacilityRecord> new_facilities = new ArrayList<FacilityRecord>();
            for(int index=0;index<facilityActivity.facilities.size();index++){
                if(facilityActivity.facilities.get(index).getDescription().toLowerCase()
                        .contains(s.toString().trim().toLowerCase()))
                    new_facilities.add(facilityActivity.facilities.get(index));
            }
            // A new adapter is created on every edit. A match builds a new ArrayList, while the
            // blank case passes the activity's own facilities list.
            adapter = new FacilityAdapter(facilityActivity, new_facilities, "");

        } else
            adapter = new FacilityAdapter(facilityActivity, facilityActivity.facilities, "");

        facilityActivity.facilityList.setAdapter(adapter);
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty because the
     * TextWatcher interface requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }
}
