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
        // The dialog is closed first, so it is gone even if the lookups below throw.
        this.dialog.dismiss();
        // activityNames and VillageIds are parallel lists, so one position gives both the name and
        // the id.
        String text = this.listener.activity.activityNames.get(position);
        this.listener.activity.activityid = this.listener.activity.VillageIds.get(position);
        System.out.println(" activity code:" + this.listener.activity.activityid);
        System.out.println(" activity name :" + text);
        this.listener.activity.activitynametextfield.setText(text);
        // An empty id updates the name field but skips loading villages.
        if (!this.listener.activity.activityid.isEmpty()) {
            this.listener.activity.load_village(this.listener.activity.activityid);
        }
    }
}
