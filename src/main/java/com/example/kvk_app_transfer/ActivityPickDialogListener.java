/*
 * Handles a tap in the activity-picker dialog. It closes the dialog, then reads the tapped
 * position's name and id from the Activity_modification reached through ShowUpdateDialogListener.
 * It stores the id as activityId, shows the name in the label, and asks the activity to load
 * villages for that id.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class ActivityPickDialogListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final ShowUpdateDialogListener listener;

    ActivityPickDialogListener(ShowUpdateDialogListener showUpdateDialogListener, Dialog dialog) {
        this.listener = showUpdateDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        this.dialog.dismiss();
        // activityNames and activityIds are parallel lists, so one position gives both the name and
        // the id.
        String text = this.listener.activity.activityNames.get(position);
        this.listener.activity.activityId = this.listener.activity.activityIds.get(position);
        System.out.println(" activity code:" + this.listener.activity.activityId);
        System.out.println(" activity name :" + text);
        this.listener.activity.activityNameLabel.setText(text);
        // An empty id skips loadVillages, but the label and activityId have already been updated
        // above.
        if (!this.listener.activity.activityId.isEmpty()) {
            this.listener.activity.loadVillages(this.listener.activity.activityId);
        }
    }
}
