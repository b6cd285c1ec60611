/*
 * Reacts to a choice in the package type spinner. The type id at the chosen position becomes the
 * activity's username field. A non-empty id shows the label, container and sub-type spinner,
 * resets password and loads commodity types for that id.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class PackageSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final head_package_of_practice_upload packageUploadActivity;

    PackageSpinnerSelectionListener(head_package_of_practice_upload packageUploadActivity)
    {
        this.packageUploadActivity=packageUploadActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // typeIds and typeNames are read at the same position, so the two lists must be parallel.
        packageUploadActivity. username =packageUploadActivity. typeIds.get(position);
        // A null or empty id stops here, leaving the label, visibility and loaded sub-types as
        // they were, although username has already been overwritten.
        if (packageUploadActivity. username != null && !packageUploadActivity. username.isEmpty()) {
            packageUploadActivity. selectedTypeLabel.setText(packageUploadActivity. typeNames.get(position));
            packageUploadActivity. layoutContainer.setVisibility(View.VISIBLE);
            packageUploadActivity. selectedTypeLabel.setVisibility(View.VISIBLE);
            packageUploadActivity. subTypeSpinner.setVisibility(View.VISIBLE);

            // password is set to an empty string each time a non-empty type is picked, before
            // loadCommodityTypes runs with the new id.
            packageUploadActivity.password = "";
            packageUploadActivity. loadCommodityTypes(packageUploadActivity. username);
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
