/*
 * Opens a dialog listing villages from the activity's villageAdapter and wires item clicks to a
 * VillageItemClickListener, which is given this listener and the dialog.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.icar.iasri.kvkapp.R;

class VillageUpdateListener implements View.OnClickListener {
    final Activity_modification activity;

    VillageUpdateListener(final Activity_modification activity_modification) {
        this.activity = activity_modification;
    }

    @Override
    public void onClick(final View view) {
        final Dialog dialog = new Dialog(this.activity);
        // Non-cancelable, so back presses and outside touches leave it open.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_layout_village_update);
        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        listView.setAdapter(this.activity.villageAdapter);
        dialog.show();
        listView.setOnItemClickListener(new VillageItemClickListener(this, dialog));
    }
}
