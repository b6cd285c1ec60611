/*
 * Spinner selection handler for head_package_of_practice_upload that copies the subTypeIds entry
 * at the chosen position into the activity's password field.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class PackageSpinnerListener implements AdapterView.OnItemSelectedListener {
    final head_package_of_practice_upload activity;

    PackageSpinnerListener(final head_package_of_practice_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Spinner position n indexes subTypeIds directly, so that list must match the spinner's
        // entries one to one.
        this.activity.password = this.activity.subTypeIds.get(n);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
