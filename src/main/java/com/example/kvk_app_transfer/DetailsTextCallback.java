package com.example.kvk_app_transfer;

/**
 * Puts the delivered string into facilityDescription_Value, replacing any earlier text.
 */
class DetailsTextCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {

    final Details_facility_farmer details;

    DetailsTextCallback(Details_facility_farmer details) {
        this.details = details;
    }

    @Override
    public void onSuccess(String text) {
        this.details.facilityDescription_Value.setText(text);
    }
}
