/*
 * Reacts to a choice in the activity spinner on Activity_entry. It copies the chosen id into the
 * activity, labels and reveals the hidden activity field, and starts loading villages for that id.
 * The spinner position indexes activityIds and activityNames together, so both lists must keep the
 * same length and order.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class ActivitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final Activity_entry entryActivity;

    ActivitySpinnerListener(Activity_entry entryActivity) {
        this.entryActivity = entryActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        entryActivity.activityId = entryActivity.activityIds.get(position);
        entryActivity.hiddenActivityText.setText(entryActivity.activityNames.get(position) + "*");
        // An empty id skips both the reveal and the village load. This listener only ever makes
        // the hidden views visible and never hides them again.
        if (!entryActivity.activityId.isEmpty()) {
            entryActivity.hiddenActivityText.setVisibility(View.VISIBLE);
            entryActivity.hiddenActivityEdit.setVisibility(View.VISIBLE);
        }
        System.out.println("activity id  activity spinner:" + entryActivity.activityId);
        System.out.println("activity name  activity spinner:" + entryActivity.activityNames.get(position));
        if (!entryActivity.activityId.isEmpty()) {
            System.out.println(" inside if:" + entryActivity.activityId);
            entryActivity.loadVillages(entryActivity.activityId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
