package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class SelectKvkClickListener implements View.OnClickListener {
    final show_select_kvk activity;

    SelectKvkClickListener(show_select_kvk activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No district chosen shows labels[2] instead, so labels needs at least three entries.
        if(!activity.selectedKvkName.isEmpty()){
            activity.loadKvkList(activity.selectedKvkName);
        } else {
            Toast.makeText(activity,activity.labels[2],Toast.LENGTH_LONG).show();
        }
    }
}
