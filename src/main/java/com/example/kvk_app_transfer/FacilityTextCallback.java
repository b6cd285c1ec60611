/*
 * Success callback for a Play services task that produces a string: puts the resulting text into
 * the facility name field of the farmer facility details screen.
 */
package com.example.kvk_app_transfer;

class FacilityTextCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
        final Details_facility_farmer detailsScreen;

        FacilityTextCallback(Details_facility_farmer detailsFacilityFarmer) {
            this.detailsScreen = detailsFacilityFarmer;
        }

        @Override
        public void onSuccess(String str) {
            this.detailsScreen.facilityNameValue.setText(str);
        }
    }
