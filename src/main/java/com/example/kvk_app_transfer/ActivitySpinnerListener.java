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
        entryActivity.selectedActivityId = entryActivity.activityIds.get(position);
        entryActivity.activityLabel.setText(entryActivity.activityNames.get(position) + "*");
        if (!entryActivity.selectedActivityId.isEmpty()) {
            entryActivity.activityLabel.setVisibility(View.VISIBLE);
            entryActivity.activityInput.setVisibility(View.VISIBLE);
        }
        System.out.println("activity id  activity spinner:" + entryActivity.selectedActivityId);
        System.out.println("activity name  activity spinner:" + entryActivity.activityNames.get(position));
        if (!entryActivity.selectedActivityId.isEmpty()) {
            System.out.println(" inside if:" + entryActivity.selectedActivityId);
            entryActivity.loadActivityData(entryActivity.selectedActivityId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
