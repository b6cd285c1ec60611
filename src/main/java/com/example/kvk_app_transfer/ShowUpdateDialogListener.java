package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.icar.iasri.kvkapp.R;

/**
 * Each click builds a new dialog that lists the activity's shared activityAdapter, then hands the
 * dialog to ActivityPickDialogListener along with the item taps.
 */
class ShowUpdateDialogListener implements View.OnClickListener {
    final Activity_modification activity;

    ShowUpdateDialogListener(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        // Back presses and outside touches do not close this dialog. The dialog reference is
        // passed to the item listener below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_layout_activity_update);
        ListView update_list = (ListView) dialog.findViewById(R.id.list);
        update_list.setAdapter(activity.activityAdapter);
        dialog.show();
        update_list.setOnItemClickListener(new ActivityPickDialogListener(this, dialog));
    }
}
