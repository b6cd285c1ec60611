/*
 * Spinner listener that keeps Activity_entry.villageId in step with the selected row; when nothing
 * is selected, the last id stays as it was.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class EntrySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final Activity_entry owner;


    EntrySpinnerListener(Activity_entry activity_entry) {

        owner=activity_entry;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // villageIds must follow the spinner's item order, so that one position indexes both.
        owner.villageId=owner. villageIds.get(position);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
