/*
 * Search listener for head_facility_list that sends every typed or submitted query to the filter
 * of facilityAdapter. It does nothing while that adapter is still null.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

class HeadFacilityQueryListener implements SearchView.OnQueryTextListener {
    final head_facility_list activity;

    HeadFacilityQueryListener(head_facility_list activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (activity.facilityAdapter != null)
            activity.facilityAdapter.getFilter().filter(query);
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (activity.facilityAdapter != null)
            activity.facilityAdapter.getFilter().filter(query);
        return false;
    }
}
